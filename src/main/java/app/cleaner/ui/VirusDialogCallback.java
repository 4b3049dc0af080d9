package app.cleaner.ui;

import com.daldedex.cleaner.biz_virus.VirusMainScenesActivity;

/**
 * Exit dialog handler: confirm ("继续扫描") keeps the user on the screen, cancel closes the activity.
 */
public class VirusDialogCallback implements ConfirmDialog2.DialogListener {

    public final VirusMainScenesActivity activity;
    public final ConfirmDialog2 dialog;

    public VirusDialogCallback(VirusMainScenesActivity activity, ConfirmDialog2 dialog) {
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
