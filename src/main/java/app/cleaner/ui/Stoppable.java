package app.cleaner.ui;

/**
 * Told when one download of the speed test failed (SpeedTest.callback); the test goes on with the
 * next download until its time is up.
 */
public interface Stoppable extends ScanMarker {
    void reportFailure(String message);
}
