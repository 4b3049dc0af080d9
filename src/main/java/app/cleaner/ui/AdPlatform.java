package app.cleaner.ui;

/**
 * The kind of ad a position's unit serves. The loader factory picks the loader by it, and the
 * interval that applies to the position follows from it.
 */
public enum AdPlatform {
    NATIVE_TEMPLATE,
    NATIVE_RENDER,
    INTERSTITIAL_NEW,
    INTERSTITIAL_FULL_SCREEN,
    /**
     * SPLASH and REWARD have no loader: AdLoaderFactory.create returns null for them.
     */
    SPLASH,
    REWARD
}
