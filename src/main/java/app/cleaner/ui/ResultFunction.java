package app.cleaner.ui;

/**
 * One-argument function that is also a BaseSupplier of the same result type.
 */
public interface ResultFunction<P1, R> extends BaseSupplier<R> {
    R invoke(P1 p1);
}
