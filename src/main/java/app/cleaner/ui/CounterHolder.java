package app.cleaner.ui;

public class CounterHolder {
    /**
     * The number of the phone's debris files (empty folders and empty files) the last
     * ScanController2 scan found, which the home debris card shows; 0 makes the card offer a scan.
     * volatile makes writes visible across threads, but ++ on it is still not atomic.
     */
    public static volatile int counter;
}
