package app.cleaner.ui;

/**
 * Takes log messages.
 */
public interface Logger {
    /**
     * One call per message; what becomes of it is up to the implementation.
     */
    void log(String message);
}
