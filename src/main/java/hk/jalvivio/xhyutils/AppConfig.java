/*
 * Holds a process-wide MIUI flag that callers set through the static setter.
 */
package hk.jalvivio.xhyutils;

public class AppConfig {
    private static boolean miui;

    public static void setMiui(boolean miui) {
        AppConfig.miui = miui;
    }
}
