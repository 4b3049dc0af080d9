package app.cleaner.ui;

/** A key-value store of the app; KeyValueStore reads and writes through its DefaultCleanStore. */
public interface CleanStore {
}
