package app.cleaner.ui;

/**
 * App-wide settings. NoopLogger creates one and drops it; the settings are static.
 */
public class AppConfig {
    /** Set to keep the scene pages from opening their result pages. */
    public static boolean blocked;
}
