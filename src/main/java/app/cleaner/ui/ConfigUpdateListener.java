package app.cleaner.ui;

/**
 * Told when newly fetched remote config has been activated.
 */
public interface ConfigUpdateListener {
    /**
     * Called after activation, so reads made inside see the new values.
     */
    void onUpdate();
}
