/*
 * Empty marker interface; it declares no methods and carries only its type.
 */
package app.cleaner.ui;

public interface Marker2 {
}
