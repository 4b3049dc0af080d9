/*
 * Connects the confirm dialog to the cool-down activity: confirming closes only the dialog,
 * cancelling finishes the activity, and dismissal needs no action.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.biz_cooldown.CoolDownMainActivity;

public class CoolDownDialogListener implements ConfirmDialog2.DialogListener {
  public final CoolDownMainActivity activity;
  public final ConfirmDialog2 dialog;

  public CoolDownDialogListener(CoolDownMainActivity activity, ConfirmDialog2 retentionDialog) {
    this.activity = activity;
    this.dialog = retentionDialog;
  }

  @Override public void onDismissed() {}

  @Override public void onConfirmClick() {
    dialog.dismiss();
  }

  @Override public void onCancelClick() {
    activity.finish();
  }
}
