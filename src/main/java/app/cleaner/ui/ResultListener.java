package app.cleaner.ui;

import kotlin.Function;

/**
 * Adds no members to BaseSupplier.
 */
public interface ResultListener<R> extends Function<R> { }
