package app.cleaner.ui;

/**
 * How a native ad is drawn: by the app from its parts (NATIVE) or by the SDK as a ready view
 * (EXPRESS, the template).
 */
public enum AdType {
    TYPE_NATIVE_AD,
    TYPE_EXPRESS_AD
}
