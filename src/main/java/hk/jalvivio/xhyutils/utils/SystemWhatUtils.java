/*
 * Reports MIUI when the system property ro.miui.ui.version.name, read by reflection, is non-empty.
 * An empty or absent property gives false, and so does a failed reflective call.
 */
package hk.jalvivio.xhyutils.utils;

import android.text.TextUtils;

public class SystemWhatUtils {
    public static boolean isMIUI() {
        try {
            return !TextUtils.isEmpty((String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, "ro.miui.ui.version.name"));
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
