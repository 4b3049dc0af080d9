package app.cleaner.ui;

/**
 * App-wide settings. NoopLogger creates one and drops it; it holds no state of its own.
 */
public class AppConfig {
    /**
     * When set, the scene pages finish without opening their result page. Nothing sets it here.
     */
    public static boolean blocked;
}
