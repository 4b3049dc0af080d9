package app.cleaner.ui;

/**
 * Type of the presenters that draw an ad with a close button (AdCloseClickListener); no members.
 */
public interface AdPresenter {
}
