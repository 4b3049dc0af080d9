package app.cleaner.ui;

/**
 * Adds nothing to DataListener; it only names that type.
 */
public interface LoadCallback<D> extends DataLoader.DataListener<D> {
}
