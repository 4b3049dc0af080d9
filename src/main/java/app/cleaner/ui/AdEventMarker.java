/*
 * Marker interface that adds nothing to AdEventBase beyond a distinct type.
 */
package app.cleaner.ui;

public interface AdEventMarker extends AdEventBase {

}
