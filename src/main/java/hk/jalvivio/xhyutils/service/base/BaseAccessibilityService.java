/*
 * Performs one click on request. An ActivateEvent posted on EventBus carries JSON for an Item, and
 * the service keeps that item's showname. On each accessibility event it walks the active window's
 * node tree depth-first and clicks the first clickable node whose text equals the name. It clears
 * the name after that click, so each request causes one click. The service joins the bus in
 * onServiceConnected and leaves it in onUnbind, so events posted outside that span are not seen.
 */
package hk.jalvivio.xhyutils.service.base;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import hk.jalvivio.android.commom.utils.GsonUtil;
import hk.jalvivio.android.commom.widget.Toaster;
import hk.jalvivio.xhyutils.event.ActivateEvent;
import hk.jalvivio.xhyutils.model.Item;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BaseAccessibilityService extends AccessibilityService {
    /**
     * This instance is made with new, not by the system, so it is not the running service. It only
     * backs init and checkAccessibilityEnabled, and init must be called first because mContext
     * starts null.
     */
    private static final BaseAccessibilityService mInstance = new BaseAccessibilityService();
    private Context mContext;
    private String showname;

    public static BaseAccessibilityService getInstance() {
        return mInstance;
    }
    public void init(Context context) {
        mContext = context.getApplicationContext();
    }
    /**
     * Compares the label of each enabled service with name and returns true on the first match.
     * With no match it shows a toast asking the user to enable the service and returns false.
     */
    public boolean checkAccessibilityEnabled(String name) {
        AccessibilityManager manager = (AccessibilityManager) mContext.getSystemService(Context.ACCESSIBILITY_SERVICE);
        for (AccessibilityServiceInfo info : manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)) {
            if (name.contentEquals(info.getResolveInfo().loadLabel(mContext.getPackageManager()))) {
                return true;
            }
        }
        Toaster.showShort(mContext, "请开启" + name + "的无障碍服务");
        return false;
    }
    @Override
    protected void onServiceConnected() {
        EventBus.getDefault().register(this);
    }
    @Override
    public boolean onUnbind(Intent intent) {
        EventBus.getDefault().unregister(this);
        return super.onUnbind(intent);
    }
    @Subscribe
    public void onActivateEvent(ActivateEvent event) {
        // A later event replaces any pending name, so only the newest request gets clicked.
        showname = GsonUtil.fromJson(event.getJson(), Item.class).getShowname();
    }
    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        // The name is cleared only after a successful click, so a search that fails is retried on
        // every later event until the node appears.
        if (showname != null && click(getRootInActiveWindow())) {
            showname = null;
        }
    }
    private boolean click(AccessibilityNodeInfo node) {
        if (node == null) {
            return false;
        }
        // String.valueOf turns null text into "null", so nodes without text do not match an
        // ordinary name.
        if (node.isClickable() && showname.equals(String.valueOf(node.getText()))) {
            node.performAction(AccessibilityNodeInfo.ACTION_CLICK);
            return true;
        }
        // Children are searched in order and the search stops at the first click, so at most one
        // node is clicked per event.
        for (int i = 0; i < node.getChildCount(); i++) {
            if (click(node.getChild(i))) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void onInterrupt() {
    }
}
