package app.cleaner.ui;

import bolts.Continuation;
import bolts.Task;

/**
 * Ends the report task: a fault goes to the listener as code 801.
 */
public class ReportTaskContinuation implements Continuation<Object, Void> {
    public final ReportListener listener;

    public ReportTaskContinuation(ReportListener listener) {
        this.listener = listener;
    }

    @Override
    public Void then(Task<Object> task) {
        // All handling, the 801 case included, is in ActivationReporter.handleReportTask; this
        // only forwards.
        return ActivationReporter.handleReportTask(listener, task);
    }
}
