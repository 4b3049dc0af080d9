package app.cleaner.ui;

/**
 * The progress of the speed test's downloads (through ProgressInterceptor): counts the bytes read,
 * tells the test's listener the average speed since the test started, and stops the test once its
 * deadline (epoch milliseconds) has passed, which also cancels the running download.
 */
public class DownloadCallback {
    public final SpeedTest speedTest;
    public final long deadline;

    public DownloadCallback(SpeedTest speedTest, long deadline) {
        this.speedTest = speedTest;
        this.deadline = deadline;
    }

    public void onBytesRead(long count) {
        // Bytes that arrive after the test has stopped are not counted.
        if (!speedTest.running) {
            return;
        }
        speedTest.totalBytes += count;
        long now = System.currentTimeMillis();
        long elapsed = now - speedTest.startTime;
        // Skipped when no millisecond has passed, which would divide by zero.
        if (elapsed > 0) {
            // Bytes per second: 3,000,000 bytes after 1,500 ms gives 2,000,000.
            speedTest.lastSpeed = speedTest.totalBytes * 1000 / elapsed;
            ((SpeedTestListener) speedTest.callback).onSpeed(speedTest.lastSpeed);
        }
        if (now > deadline) {
            speedTest.stop();
        }
    }
}
