/*
 * Writes debug, warn and error lines under one static TAG, and only while enabled is true. format
 * builds each line from the thread name and id, a caller label taken from the current stack trace,
 * and the message.
 */
package app.cleaner.ui;

import android.util.Log;

import java.util.Locale;

public class CommonLogger {
    public static String TAG = "CommonLog";
    public static boolean enabled = false;

    public static void debug(String str, Object... objArr) {
        if (enabled) {
            Log.d(TAG, format(str, objArr));
        }
    }

    public static void error(String str, Object... objArr) {
        if (enabled) {
            Log.e(TAG, format(str, objArr));
        }
    }

    public static void warn(String str, Object... objArr) {
        if (enabled) {
            Log.w(TAG, format(str, objArr));
        }
    }

    public static String format(String str, Object... objArr) {
        // Arguments are applied with Locale.US; calls with no arguments still pass an empty array
        // here, so any literal % in the message must be written as %%.
        if (objArr != null) {
            str = String.format(Locale.US, str, objArr);
        }
        String str2 = "<unknown>";
        StackTraceElement[] stackTrace = new Throwable().fillInStackTrace().getStackTrace();
        // Frame 0 is format and frame 1 the debug, warn or error wrapper, so when format is
        // reached through a wrapper, index 2 is the caller.
        int i = 2;
        while (true) {
            if (i >= stackTrace.length) {
                break;
            } else if (!stackTrace[i].getClass().equals(CommonLogger.class)) {
                String className = stackTrace[i].getClassName();
                // 46 and 36 are the char codes for '.' and '$', so app.cleaner.ui.Outer$Inner with
                // method run becomes Inner.run.
                String substring = className.substring(className.lastIndexOf(46) + 1);
                str2 = substring.substring(substring.lastIndexOf(36) + 1) + "." + stackTrace[i].getMethodName();
                break;
            } else {
                i++;
            }
        }
        // Produces lines such as "[main-2] Inner.run: message".
        return String.format(Locale.US, "[%s] %s: %s", Thread.currentThread().getName() + "-" + Thread.currentThread().getId(), str2, str);
    }
}
