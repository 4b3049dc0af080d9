package app.cleaner.ui;

public class CounterHolder {
    /**
     * volatile makes writes visible across threads, but ++ on it is still not atomic.
     */
    public static volatile int counter;
}
