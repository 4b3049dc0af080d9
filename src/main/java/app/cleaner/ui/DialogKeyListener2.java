/*
 * Key listener that passes each key event on a dialog to AppUtils.onBackKeyDismiss, together with
 * the held dialog and context.
 */
package app.cleaner.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogKeyListener2
  implements DialogInterface.OnKeyListener
{
  private final AlertDialog dialog;
  private final Context context;
  
  public DialogKeyListener2(AlertDialog dialog, Context context)
  {
    this.dialog = dialog;
    this.context = context;
  }
  
  @Override
  public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event)
  {
    AppUtils.onBackKeyDismiss(dialog, context, dialogInterface, keyCode, event);
    // Returning false leaves the event unconsumed, so the dialog's own default key handling still
    // runs.
    return false;
  }
}
