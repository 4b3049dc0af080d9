package app.cleaner.ui;

public interface Producer<R> extends BaseSupplier<R> {
    R produce();
}
