/*
 * Handles the buttons of the power-save scene's close dialog: confirm only dismisses the dialog
 * and leaves the page running, while cancel finishes the page.
 */
package common;

import com.daldedex.cleaner.biz_powersave.PowerSaveSceneActivity;

import app.cleaner.ui.ConfirmDialog2;

/**
 * The power-save scene's close dialog: "continue" closes the dialog, "next time" the page.
 */
public class CloseDialogListener implements ConfirmDialog2.DialogListener {
    public final PowerSaveSceneActivity activity;
    public final ConfirmDialog2 dialog;

    public CloseDialogListener(PowerSaveSceneActivity activity, ConfirmDialog2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onConfirmClick() {
        dialog.dismiss();
    }

    @Override
    public void onCancelClick() {
        activity.finish();
    }

    /**
     * Nothing happens when the dialog goes away by other means.
     */
    @Override
    public void onDismissed() {
    }
}
