/*
 * Listener for a ConfirmDialog2 shown over a SpaceDebrisActivity. Confirming closes only the
 * dialog and leaves the activity open. Cancelling finishes the activity. A plain dismissal does
 * nothing.
 */
package app.cleaner.ui;

import com.daldedex.spacefile.empty.SpaceDebrisActivity;

public class DialogCallback implements ConfirmDialog2.DialogListener {
    public final SpaceDebrisActivity activity;
    public final ConfirmDialog2 dialog;

    public DialogCallback(SpaceDebrisActivity spaceDebrisActivity, ConfirmDialog2 confirmDialog) {
        this.activity = spaceDebrisActivity;
        this.dialog = confirmDialog;
    }

    @Override
    public void onConfirmClick() {
        this.dialog.dismiss();
    }

    @Override
    public void onCancelClick() {
        this.activity.finish();
    }

    @Override
    public void onDismissed() {
    }
}
