package app.cleaner.ui;

/** A page part that may take the back press before its activity does. */
public interface BackPressHandler {
    /** Returns true when the back press was handled here. */
    boolean handleBackPressed();
}
