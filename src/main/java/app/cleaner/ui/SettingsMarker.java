package app.cleaner.ui;

/**
 * Empty marker interface that declares no methods.
 */
public interface SettingsMarker {

}
