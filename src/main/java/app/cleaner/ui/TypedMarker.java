/*
 * Generic marker interface with no methods, parameterised by a type T.
 */
package app.cleaner.ui;

public interface TypedMarker<T> {
}
