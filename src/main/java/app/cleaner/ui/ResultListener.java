package app.cleaner.ui;

/**
 * Adds no members to BaseSupplier.
 */
public interface ResultListener<R> extends BaseSupplier<R> { }
