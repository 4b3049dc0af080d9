package app.cleaner.ui;

import kotlin.Function;

/**
 * One-argument function that is also a kotlin Function of the same result type.
 */
public interface ResultFunction<P1, R> extends Function<R> {
    R invoke(P1 p1);
}
