package app.cleaner.ui;

/**
 * The console log of the settings store's logger; it holds no state, so creating one has no
 * effect.
 */
public class ConsoleLog {
}
