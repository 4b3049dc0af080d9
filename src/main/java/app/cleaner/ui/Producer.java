/*
 * Declares a single-method producer of an R, typed as a Kotlin Function.
 */
package app.cleaner.ui;

import kotlin.Function;

public interface Producer<R> extends Function<R> {
    R produce();
}
