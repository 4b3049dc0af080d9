package app.cleaner.ui;

/**
 * What the speed test tells its page (SpeedTest.callback): the speed measured so far, and its end.
 * Both come on the download's thread.
 */
public interface SpeedTestListener extends ScanMarker {
    /**
     * The average speed since the test started, in bytes a second, after each piece read.
     */
    void onSpeed(long bytesPerSecond);

    /**
     * The test has ended: its time is up, or it was stopped. May come more than once.
     */
    void onStopped();
}
