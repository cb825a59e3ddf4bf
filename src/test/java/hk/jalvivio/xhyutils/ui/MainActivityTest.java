/*
 * Robolectric tests for MainActivity and BaseAccessibilityService. start() builds the activity,
 * waits for its list to load, and lays the list out so that rows exist as child views. Tap helpers
 * click a row and read the intent it started. The tests cover the title and rows, the settings
 * intents, a failed reload, the startup checks, and the service clicking a tapped option exactly
 * once.
 */
package hk.jalvivio.xhyutils.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import hk.jalvivio.xhyutils.service.base.BaseAccessibilityService;
import hk.jalvivio.xhyutils.utils.SystemWhatUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private RecyclerView list;

    private void start() throws InterruptedException {
        activity = Robolectric.setupActivity(MainActivity.class);
        list = activity.getRecyclerView();
        // The items arrive from a background load through the main looper. The loop polls up to
        // 300 times, 10 ms apart (about 3 s), and each idle() runs the posted work.
        for (int i = 0; i < 300 && activity.getItemsSource().isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A layout box 10000 px high lets all 18 rows become children, so getChildAt(i) matches
        // adapter position i.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
    }
    private String tap(int position) {
        list.getChildAt(position).performClick();
        // getNextStartedActivity removes the intent it returns, so each tap sees only its own
        // intent. If nothing was started it returns null, and getAction then throws.
        return shadowOf(activity).getNextStartedActivity().getAction();
    }

    @Test
    public void listsShortcuts() throws Exception {
        start();
        assertEquals("xhyutils", activity.getSupportActionBar().getTitle());
        // 18 rows in total; the last one, index 17, reads "清除".
        assertEquals(18, list.getChildCount());
        assertEquals("清除", ((TextView) list.getChildAt(17)).getText());
        assertEquals(1, list.getItemDecorationCount());
        assertFalse(activity.getPullToRefreshLayout().isEnabled());
    }
    @Test
    public void tapsOpenSettings() throws Exception {
        start();
        assertEquals(Settings.ACTION_APPLICATION_SETTINGS, tap(2));
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, tap(0));
        // Row 16 is expected to start no activity.
        list.getChildAt(16).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
    @Test
    public void failedLoadKeepsList() throws Exception {
        start();
        // Setting refreshing first shows that onLoadComplete(null) turns it off. The 18 rows
        // loaded earlier must remain.
        activity.getPullToRefreshLayout().setRefreshing(true);
        activity.onLoadComplete(null);
        assertFalse(activity.getPullToRefreshLayout().isRefreshing());
        assertEquals(18, activity.getAdapter().getItemCount());
    }
    @Test
    public void checksOnStart() throws Exception {
        start();
        // Under Robolectric both startup checks fail, so both toasts appear during start().
        assertTrue(ShadowToast.showedToast("开发者模式未开启"));
        assertTrue(ShadowToast.showedToast("请开启xhyutils的无障碍服务"));
        assertFalse(SystemWhatUtils.isMIUI());
        // Overriding the property turns detection from false to true.
        ShadowSystemProperties.override("ro.miui.ui.version.name", "V14");
        assertTrue(SystemWhatUtils.isMIUI());
    }
    @Test
    public void serviceClicksTappedOption() throws Exception {
        BaseAccessibilityService service = new BaseAccessibilityService();
        // The method is protected, hence the reflective call. It registers the service on EventBus
        // before the tap posts its event.
        ReflectionHelpers.callInstanceMethod(service, "onServiceConnected");
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        AccessibilityNodeInfo option = AccessibilityNodeInfo.obtain();
        option.setText("保持唤醒状态");
        option.setClickable(true);
        shadowOf(service).setRootInActiveWindow(root);
        start();
        // The test relies on row 7 posting an ActivateEvent whose showname is "保持唤醒状态".
        tap(7);
        // The root has no children yet, so nothing is clicked and the name stays pending.
        service.onAccessibilityEvent(null);
        shadowOf(root).addChild(option);
        // The option is now found and clicked once. The next event finds the name cleared and
        // clicks nothing.
        service.onAccessibilityEvent(null);
        service.onAccessibilityEvent(null);
        // Unregisters the service so the default EventBus does not keep it for later tests.
        service.onUnbind(null);
        assertEquals(1, shadowOf(option).getPerformedActions().size());
    }
}
