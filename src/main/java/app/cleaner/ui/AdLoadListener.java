package app.cleaner.ui;

/**
 * Common type of the load listeners the loaders keep (NativeAdLoadListener, ActionTask,
 * FullVideoLoaderListener); each loader casts it back to the listener it set.
 */
public interface AdLoadListener extends ActionMarker {
}
