/*
 * Marker interface that declares no members.
 */
package app.cleaner.ui;

public interface Placeholder2 {
}
