package app.cleaner.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {

    private final AlertDialog dialog;
    private final Context context;

    public DialogKeyListener(AlertDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Every key event goes to AppUtils.onBackKeyDismiss. Returning false leaves the event
        // unconsumed, so the dialog's default key handling still runs.
        AppUtils.onBackKeyDismiss(this.dialog, this.context, dialogInterface, keyCode, event);
        return false;
    }
}
