/*
 * Static logging facade. Each call first drops a null message, then asks the pluggable Logger2
 * whether its priority clears the shared level before forwarding it. The default logger writes to
 * android.util.Log, whose priority numbers are used here (3 debug, 5 warn, 6 error).
 */
package app.cleaner.ui;

import android.util.Log;

public class AppLog {
    public static Logger2 logger = AndroidLogger.LoggerHolder.INSTANCE;
    /**
     * The default of 4 suppresses debug (3) and lets warn (5) and error (6) through; setting 3
     * enables debug.
     */
    public static int level = 4;

    public static abstract class Logger2 {
        /**
         * A priority is enabled when it is at or above AppLog.level, so changing that one static
         * field affects every Logger2.
         */
        public boolean isLevelEnabled(int i) {
            return AppLog.level <= i;
        }

        public abstract void debug(String str, String str2);

        public abstract void error(String str, String str2, Throwable th);

        public abstract void error(String str, String str2);

        public abstract void warn(String str, String str2);
    }

    public static boolean isLoggable() {
        // True only when level is 3 or lower, the same condition that lets debug messages through.
        return level <= 3;
    }

    public static void error(String str, String str2) {
        if (str2 == null) {
            return;
        }
        if (logger.isLevelEnabled(6)) {
            logger.error(str, str2);
        }
    }

    public static void warn(String str, String str2) {
        if (str2 == null) {
            return;
        }
        if (logger.isLevelEnabled(5)) {
            logger.warn(str, str2);
        }
    }

    public static void debug(String str, String str2) {
        if (str2 == null) {
            return;
        }
        if (logger.isLevelEnabled(3)) {
            logger.debug(str, str2);
        }
    }

    public static void error(String str, String str2, Throwable th) {
        // The throwable overload still logs when only the message is null, so an exception without
        // text is kept.
        if (str2 == null && th == null) {
            return;
        }
        if (logger.isLevelEnabled(6)) {
            logger.error(str, str2, th);
        }
    }

    private static final class AndroidLogger extends Logger2 {

        /**
         * The holder creates the instance the first time it is touched, which happens when
         * AppLog's logger field initializes.
         */
        private static class LoggerHolder {
            public static final AndroidLogger INSTANCE = new AndroidLogger();
        }

        public AndroidLogger() {
        }

        @Override
        public void debug(String str, String str2) {
            Log.d(str, str2);
        }

        @Override
        public void error(String str, String str2) {
            Log.e(str, str2);
        }

        @Override
        public void warn(String str, String str2) {
            Log.w(str, str2);
        }

        @Override
        public void error(String str, String str2, Throwable th) {
            Log.e(str, str2, th);
        }
    }
}
