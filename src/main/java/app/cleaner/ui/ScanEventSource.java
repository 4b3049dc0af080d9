/*
 * Marker interface that adds no members to CacheStore, only a distinct type.
 */
package app.cleaner.ui;

public abstract interface ScanEventSource extends CacheStore {
}
