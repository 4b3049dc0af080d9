/*
 * Handles the power-save confirm dialog: confirm only closes the dialog and keeps the screen open,
 * cancel finishes the activity, and dismissal does nothing.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.biz_powersave.PowerSaveMainActivity;

public class PowerSaveDialogListener implements ConfirmDialog2.DialogListener {
    public final PowerSaveMainActivity activity;
    public final ConfirmDialog2 dialog;

    public PowerSaveDialogListener(PowerSaveMainActivity activity, ConfirmDialog2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onDismissed() {
    }

    @Override
    public void onConfirmClick() {
        this.dialog.dismiss();
    }

    @Override
    public void onCancelClick() {
        this.activity.finish();
    }
}
