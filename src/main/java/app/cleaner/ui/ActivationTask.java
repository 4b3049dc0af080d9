package app.cleaner.ui;

/**
 * Sends the activation report; one reporter is kept so that overlapping sends are refused.
 */
public class ActivationTask {
    public final ActivationReporter reporter = new ActivationReporter();

    public void execute() {
        // The listener is read at send time, so the most recently published one is used.
        reporter.sendReport(ActivationManager.statusListener);
    }
}
