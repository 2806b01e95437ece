/*
 * Stand-in for the outside logger library: hands each line on to android.util.Log.
 */
package com.tencent.stubs.logger;

/**
 * Formats only with arguments, so bare messages keep percent signs.
 */
public final class Log {
    private Log() {
    }

    public static void i(String tag, String msg, Object... args) {
        android.util.Log.i(tag, format(msg, args));
    }

    public static void w(String tag, String msg, Object... args) {
        android.util.Log.w(tag, format(msg, args));
    }

    public static void e(String tag, String msg, Object... args) {
        android.util.Log.e(tag, format(msg, args));
    }

    private static String format(String msg, Object... args) {
        return args.length == 0 ? msg : String.format(msg, args);
    }
}
