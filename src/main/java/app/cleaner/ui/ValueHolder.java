package app.cleaner.ui;

/**
 * A mutable box, so a value set in a method can be read and changed by the listeners it creates.
 */
public final class ValueHolder<T> {
    /**
     * null until a value is set.
     */
    public T value;
}
