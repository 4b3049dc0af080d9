package app.cleaner.ui;

import kotlin.Function;

/**
 * A two-argument function that is also a kotlin Function.
 */
public interface BiFunctionCallback<P1, P2, R> extends Function<R> {
    R invoke(P1 param1, P2 param2);
}
