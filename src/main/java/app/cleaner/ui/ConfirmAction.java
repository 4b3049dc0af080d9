package app.cleaner.ui;

/**
 * The two buttons of a retain dialog (ConfirmDialog2): confirm is the "continue" button, which
 * keeps the user on the page; cancel is the "next time" button, which leaves it.
 */
public interface ConfirmAction {
    void onConfirmClick();

    void onCancelClick();
}
