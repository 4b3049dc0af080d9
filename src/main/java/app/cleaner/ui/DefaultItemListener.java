package app.cleaner.ui;

/**
 * An ItemListener that ignores every callback; the default before a real one is set.
 */
public class DefaultItemListener implements ItemListener {
    /**
     * Empty bodies let callers notify without checking for a listener first.
     */
    @Override
    public void onTypeCleaned(String type) {
    }

    @Override
    public void onItemFound(JunkItem junkItem) {
    }
}
