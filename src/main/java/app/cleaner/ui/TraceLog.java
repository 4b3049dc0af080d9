package app.cleaner.ui;

import android.os.Trace;
import android.util.Log;

/**
 * Marks the steps of the lock-screen feed: named events in the log, and a section in the system
 * trace around a native ad's rendering.
 */
public class TraceLog {
    private static final String TAG = "TraceLog";

    public static void traceEvent(String name) {
        Log.d(TAG, name);
    }

    public static void traceBegin() {
        // Sections nest per thread: each traceBegin needs a traceEnd on the same thread, or later
        // sections are closed wrongly.
        Trace.beginSection("render_native_ad");
    }

    public static void traceEnd() {
        Trace.endSection();
    }
}
