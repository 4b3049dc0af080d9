package app.cleaner.ui;

/**
 * App-wide settings. NoopLogger creates one and drops it; it holds no state of its own.
 */
public class AppConfig {
}
