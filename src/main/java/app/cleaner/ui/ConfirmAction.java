package app.cleaner.ui;

/**
 * The two buttons of the retention dialog (ConfirmDialog2): confirm is the "continue" button,
 * cancel the "leave" one.
 */
public interface ConfirmAction {
    void onConfirmClick();

    void onCancelClick();
}
