/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package app.cleaner.ui;

public interface MusicPlayer {
}
