package app.cleaner.ui;

/**
 * Declares no members of its own.
 */
public abstract class AbstractSink implements Sink {
}
