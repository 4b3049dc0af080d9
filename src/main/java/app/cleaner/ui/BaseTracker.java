package app.cleaner.ui;

/**
 * Base of the analytics trackers; each sends its events through AppUtils.reportEvent.
 */
public abstract class BaseTracker {
}
