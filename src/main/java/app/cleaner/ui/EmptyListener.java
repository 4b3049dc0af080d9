/*
 * Marker interface that declares no methods, so any class can implement it without adding
 * anything.
 */
package app.cleaner.ui;

public interface EmptyListener {
}
