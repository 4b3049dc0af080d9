package app.cleaner.ui;

import android.app.Activity;

/**
 * A retain dialog's buttons for a page that leaves by finishing: "continue" closes the dialog,
 * "next time" the page.
 */
public class CloseConfirmListener implements ConfirmDialog2.DialogListener {
    public final Activity activity;
    public final ConfirmDialog2 dialog;

    public CloseConfirmListener(Activity activity, ConfirmDialog2 dialog) {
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
     * Closing the dialog without a button leaves the page open.
     */
    @Override
    public void onDismissed() {
    }
}
