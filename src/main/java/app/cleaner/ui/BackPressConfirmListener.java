/*
 * Confirm-dialog callback for VirusDetailActivity. Confirming finishes the activity, cancelling
 * only dismisses the dialog and leaves the activity open, and the dismiss event is ignored.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.biz_virus.VirusDetailActivity;

public class BackPressConfirmListener implements ConfirmDialog.Callback {
    public final VirusDetailActivity activity;
    public final ConfirmDialog dialog;

    public BackPressConfirmListener(VirusDetailActivity virusDetailActivity, ConfirmDialog confirmDialog) {
        this.activity = virusDetailActivity;
        this.dialog = confirmDialog;
    }

    @Override
    public void onCancel() {
        this.dialog.dismiss();
    }

    @Override
    public void onConfirm() {
        this.activity.finish();
    }

    @Override
    public void onDismiss() {
    }
}
