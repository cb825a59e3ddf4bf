/*
 * Shared string constants: a MIUI marker and the package names of the default and MIUI package
 * installers.
 */
package hk.jalvivio.xhyutils.utils;

public class Constants {
    public static final String miui = "miui";
    public static final String DEFAULT_INSTALL_PACKAGE = "com.android.packageinstaller";
    public static final String MIUI_INSTALL_PACKAGE = "com.miui.packageinstaller";
}
