/*
 * Shows a fixed list of settings shortcuts and opens the matching system or MIUI screen when an
 * item is tapped. onCreate sets up the list with a divider, refresh colours, pull-to-refresh
 * disabled and the footer hidden. It then starts the loader and initialises the accessibility
 * service singleton. onStart records whether the system is MIUI in AppConfig, checks that the
 * accessibility service is enabled, and warns when ADB is off. The loader builds the items in the
 * background, and onLoadComplete appends them and refreshes the adapter. OnListItemClick switches
 * on each item's realname; for developer-option items it posts an ActivateEvent over EventBus
 * before opening developer settings.
 */
package hk.jalvivio.xhyutils.ui;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import hk.jalvivio.android.commom.bind.ViewById;
import hk.jalvivio.android.commom.ui.vh.OnListItemClickListener;
import hk.jalvivio.android.commom.utils.GsonUtil;
import hk.jalvivio.android.commom.widget.PullToRefreshMode;
import hk.jalvivio.android.commom.widget.Toaster;
import hk.jalvivio.xhyutils.AppConfig;
import hk.jalvivio.xhyutils.R;
import hk.jalvivio.xhyutils.event.ActivateEvent;
import hk.jalvivio.xhyutils.model.Item;
import hk.jalvivio.xhyutils.service.base.BaseAccessibilityService;
import hk.jalvivio.xhyutils.ui.base.ListActivity;
import hk.jalvivio.xhyutils.ui.vh.SimpleStringViewHolder;
import hk.jalvivio.xhyutils.utils.Logger;
import hk.jalvivio.xhyutils.utils.RecycleViewDivider;
import hk.jalvivio.xhyutils.utils.SystemWhatUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends ListActivity<SimpleStringViewHolder, Item, ArrayList<Item>> implements OnListItemClickListener {
    private static final String TAG = MainActivity.class.getSimpleName();
    private boolean isRoot;
    @ViewById(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //        预处理配置
        setSupportActionBar(toolbar);
        getRecyclerView().addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        getPullToRefreshLayout().setColorSchemeResources(R.color.colorPrimary);
        // Converts 24dp to pixels for the refresh indicator's end offset, so at a density of 2.0
        // it becomes 48px.
        getPullToRefreshLayout().setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // With refresh disabled, the list is filled only by the initLoader call below.
        setMode(PullToRefreshMode.DISABLED);
        initLoader();
        setFooterShowEnable(false);
        // Initialised here because onCreate always runs before onStart, which queries the same
        // singleton.
        BaseAccessibilityService.getInstance().init(this);
    }
    @Override
    protected void onStart() {
        super.onStart();
        checkMiuiSystem();
        BaseAccessibilityService.getInstance().checkAccessibilityEnabled(getString(R.string.app_name));
        // A missing setting reads as 0, so only a stored value above 0 counts as ADB being on.
        boolean isusbopen = Settings.Secure.getInt(getContentResolver(), Settings.Global.ADB_ENABLED, 0) > 0;
        if (!isusbopen) {
            Toaster.showShort(this, "开发者模式未开启");
        }
    }
    private boolean checkMiuiSystem() {
        boolean isMiui = SystemWhatUtils.isMIUI();
        // Stores the flag in AppConfig so other code can read it without querying the system
        // again.
        AppConfig.setMiui(isMiui);
        return isMiui;
    }
    private int currentPage = 1;
    @Override
    public void onBindViewHolder(SimpleStringViewHolder holder, int position) {
        // Passes this activity as the listener, so a tap on the row reaches OnListItemClick with
        // the row's position.
        holder.bind(getItemsSource().get(position).getShowname(), this);
    }
    @Override
    public SimpleStringViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View currentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_item_string, parent, false);
        return new SimpleStringViewHolder(currentView);
    }
    @Override
    public void onLoadStart() {

    }
    @Override
    public ArrayList<Item> onLoadInBackground() throws Exception {
        if (isLoadMore()) {
            int nextPage = currentPage + 1;
        }
        // Each realname must match both a string resource name and a case label in
        // OnListItemClick. The ids and the third values mirror the list order, except for the last
        // two entries.
        ArrayList<Item> items = new ArrayList<>();
        items.add(new Item(0, "devoptions", 0));
        items.add(new Item(1, "accessibility", 1));
        items.add(new Item(2, "apps", 2));
        items.add(new Item(3, "localeSet", 3));
        items.add(new Item(4, "freezeMode", 4));
        items.add(new Item(5, "permissions", 5));
        items.add(new Item(6, "openUsbDebugging", 6));
        items.add(new Item(7, "stayawake", 7));
        items.add(new Item(8, "layoutbounds", 8));
        items.add(new Item(9, "strictmode", 9));
        items.add(new Item(10, "pointerlocation", 10));
        items.add(new Item(11, "gpurendering", 11));
        items.add(new Item(12, "gpuviewupdate", 12));
        items.add(new Item(13, "profilegpu", 13));
        items.add(new Item(14, "overdraw", 14));
        items.add(new Item(15, "dontkeepaty", 15));
        items.add(new Item(100, "test", 100));
        items.add(new Item(101, "clear", 101));

        // Resolve each item's display name from the string resource named after it
        for (int i = 0; i < items.size(); i++) {
            // Looks up the string resource named after the realname, so "devoptions" resolves to
            // R.string.devoptions. If no such resource exists, getIdentifier returns 0 and
            // getString throws Resources.NotFoundException, which ends the load because this
            // method may throw.
            String string = getString(getResources().getIdentifier(items.get(i).getRealname(), "string", getPackageName()));
            items.get(i).setShowname(string);
        }
        Logger.show(TAG, GsonUtil.toJson(items));

        return items;
    }

    @Override
    public void onLoadComplete(ArrayList<Item> data) {
        // Null data is skipped, but the adapter is still notified and the refresh state is cleared
        // either way.
        if (data != null) {
            // Appends to the existing items rather than replacing them.
            getItemsSource().addAll(data);
        }
        getAdapter().notifyDataSetChanged();
        onRefreshComplete();
    }

    private void goDevOptions() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
        startActivity(intent);
    }
    @Override
    public void OnListItemClick(int postion) {
        // The position indexes the same item list that onBindViewHolder reads.
        Item result = getItemsSource().get(postion);
        switch (result.getRealname()) {
            case "devoptions":
                goDevOptions();
                break;
            case "openUsbDebugging":
                // The item is serialised to JSON and posted before developer settings opens.
                EventBus.getDefault().post(new ActivateEvent(GsonUtil.toJson(result)));
                goDevOptions();
                break;
            case "permissions":
                // A MIUI-only action, so it resolves only on systems that provide this activity.
                Intent miuisPermissions = new Intent("miui.intent.action.LICENSE_MANAGER");
                startActivity(miuisPermissions);
                break;
            case "accessibility":
                Intent accessibility = new Intent(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS);
                startActivity(accessibility);
                break;
            case "apps":
                Intent apps = new Intent(android.provider.Settings.ACTION_APPLICATION_SETTINGS);
                startActivity(apps);
                break;
            case "localeSet":
                Intent localeSet = new Intent(android.provider.Settings.ACTION_LOCALE_SETTINGS);
                startActivity(localeSet);
                break;
            case "freezeMode":
                Intent intent = new Intent("miui.intent.action.POWER_HIDE_MODE_ACTIVITY");
                startActivity(intent);
                break;
            case "神隐模式-应用配置":
                Intent freezeMode = new Intent("miui.intent.action.POWER_HIDE_MODE_APP_LIST");
                startActivity(freezeMode);
                break;
            case "strictmode":
            case "stayawake":
            case "layoutbounds":
            case "pointerlocation":
            case "gpurendering":
            case "gpuviewupdate":
            case "profilegpu":
            case "overdraw":
            case "dontkeepaty":
                // Every item in this group is handled the same way: the event carries the item's
                // JSON, and developer settings is opened afterwards.
                EventBus.getDefault().post(new ActivateEvent(GsonUtil.toJson(result)));
                goDevOptions();
                break;
            case "ROOT权限管理":
                break;
            // Tapping "test" or "clear" does nothing.
            case "test":
                break;
            case "clear":
                break;
            default:
                break;

        }
    }
    @Override
    public void OnItemOtherClick(int postion, int type) {

    }
}
