package app.cleaner.ui;

/**
 * Marker type of progress listeners (ScanBinding, the splash loader's callback); no members.
 */
public interface ProgressListener2 {
}
