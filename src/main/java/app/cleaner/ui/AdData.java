package app.cleaner.ui;

/**
 * A loaded lock-screen ad (NativeAdCreative) as the loaders pass it on.
 */
public interface AdData {
}
