package app.cleaner.ui;

/**
 * The host of the bottom tabs, as the home fragment sees it: the index of the tab shown now.
 */
public interface TabEntity {
    int getCurrentId();
}
