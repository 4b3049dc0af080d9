/*
 * Dialog listener for the virus screen. Confirm dismisses the dialog and leaves the activity open,
 * cancel finishes the activity without dismissing the dialog, and dismissal does nothing.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.biz_virus.VirusMainActivityNew;

public class VirusDialogController implements ConfirmDialog2.DialogListener{
    public final VirusMainActivityNew activity;
    public final ConfirmDialog2 dialog;

    public VirusDialogController(VirusMainActivityNew activity, ConfirmDialog2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onConfirmClick() {
        this.dialog.dismiss();
    }

    @Override
    public void onCancelClick() {
        activity.finish();
    }

    @Override
    public void onDismissed() {

    }
}
