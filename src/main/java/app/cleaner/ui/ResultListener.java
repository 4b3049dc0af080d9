package app.cleaner.ui;

import kotlin.Function;

/**
 * Adds no members to kotlin Function.
 */
public interface ResultListener<R> extends Function<R> { }
