package app.cleaner.ui;

/**
 * The two buttons of ConfirmDialog2: the first (btn_dialog_clean) and the second (btn_cancel).
 */
public interface ConfirmAction {
    /**
     * Only clicks are reported; a dismissal without a button has no method here.
     */
    void onConfirmClick();

    void onCancelClick();
}
