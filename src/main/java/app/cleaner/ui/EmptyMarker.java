/*
 * An interface with no methods; it adds no behaviour of its own.
 */
package app.cleaner.ui;

public interface EmptyMarker {}
