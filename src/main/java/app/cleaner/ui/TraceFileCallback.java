/*
 * Receives callbacks while a thread trace file is parsed and copies what they carry into the
 * traceInfo object. Each thread callback stores the thread's state, stack and id under its name in
 * the map held in traceInfo.d. The process header stores the process id, name and timestamp, and
 * its return value follows continueAfterProcess. The process-end callback always returns false.
 */
package app.cleaner.ui;

import com.tencent.bugly.crashreport.crash.anr.TraceFileHelper;

import java.util.HashMap;

public final class TraceFileCallback implements TraceFileHelper.b {
    public TraceFileHelper.a traceInfo;
    public boolean continueAfterProcess;

    public TraceFileCallback(TraceFileHelper.a traceInfo, boolean continueAfterProcess) {
        this.traceInfo = traceInfo;
        this.continueAfterProcess = continueAfterProcess;
    }

    @Override
    public final boolean a(String threadName, int threadId, String threadState, String threadStack) {
        com.tencent.bugly.proguard.x.c("new thread %s", new Object[]{threadName});
        // The map is created on the first thread, so it stays null when the trace holds no
        // threads.
        if (this.traceInfo.d == null) {
            this.traceInfo.d = new HashMap();
        }

        // A later thread with the same name replaces the earlier entry; the id is kept as a string
        // in the third slot.
        this.traceInfo.d.put(threadName, new String[]{threadState, threadStack, "" + threadId});
        return true;
    }

    @Override
    public final boolean a(long processId, long timestamp, String processName) {
        com.tencent.bugly.proguard.x.c("new process %s", new Object[]{processName});
        this.traceInfo.a = processId;
        this.traceInfo.b = processName;
        this.traceInfo.c = timestamp;
        // parsing goes on past the process header only when requested
        return this.continueAfterProcess ? true : false;
    }

    @Override
    public final boolean a(long processId) {
        com.tencent.bugly.proguard.x.c("process end %d", new Object[]{processId});
        // Always returns false, whatever process id is passed.
        return false;
    }
}
