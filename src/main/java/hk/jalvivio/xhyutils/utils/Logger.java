/*
 * Static logging hooks that take a tag, a message and an optional level.
 */
package hk.jalvivio.xhyutils.utils;

public class Logger {
    public static void show(String TAG, String msg, int level) {
    }
    public static void show(String TAG, String msg) {
    }
}
