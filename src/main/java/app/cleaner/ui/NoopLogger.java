/*
 * Logger whose log method drops every message. Its constructor builds two objects it does not
 * keep.
 */
package app.cleaner.ui;

public class NoopLogger implements Logger {

    public NoopLogger() {
        new ConsoleLog();
        new AppConfig();
    }

    @Override
    public final void log(String message) {
    }
}
