/*
 * Empty interface that declares no methods, usable only as a type marker.
 */
package app.cleaner.ui;

public interface ClickableMarker {
}
