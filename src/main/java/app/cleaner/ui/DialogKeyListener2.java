package app.cleaner.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogKeyListener2
  implements DialogInterface.OnKeyListener
{
  private final AlertDialog b;
  private final Context c;
  
  public DialogKeyListener2(AlertDialog paramAlertDialog, Context paramContext)
  {
    b = paramAlertDialog;
    c = paramContext;
  }
  
  @Override
  public final boolean onKey(DialogInterface paramDialogInterface, int paramInt, KeyEvent paramKeyEvent)
  {
    // Always returns false, so after onBackKeyDismiss runs the key still gets the dialog's default
    // handling.
    AppUtils.onBackKeyDismiss(b, c, paramDialogInterface, paramInt, paramKeyEvent);
    return false;
  }
}
