package app.cleaner.ui;

/**
 * A two-argument function that is also a BaseSupplier.
 */
public interface BiFunctionCallback<P1, P2, R> extends BaseSupplier<R> {
    R invoke(P1 param1, P2 param2);
}
