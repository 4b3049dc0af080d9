package app.cleaner.ui;

import com.daldedex.cleaner.biz_garbage.ScenesGarbageCleanActivity;

public final class DialogClickListener implements ConfirmDialog2.DialogListener {
    public final ScenesGarbageCleanActivity activity;
    public final ConfirmDialog2 dialog;

    public DialogClickListener(ScenesGarbageCleanActivity activity, ConfirmDialog2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCancelClick() {
        this.activity.finish();
    }

    @Override
    public void onConfirmClick() {
        this.dialog.dismiss();
    }

    @Override
    public void onDismissed() {
    }
}
