package app;

import com.daldedex.cleaner.biz_optimization.OptimizationMainActivity;

import app.cleaner.ui.ConfirmDialog2;

/**
 * The optimisation page's back dialog: "continue" closes the dialog, "next time" the page.
 */
public class ExitDialogListener implements ConfirmDialog2.DialogListener {
    public final OptimizationMainActivity activity;
    public final ConfirmDialog2 dialog;

    public ExitDialogListener(OptimizationMainActivity activity, ConfirmDialog2 dialog) {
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

    @Override
    public void onDismissed() {
    }
}
