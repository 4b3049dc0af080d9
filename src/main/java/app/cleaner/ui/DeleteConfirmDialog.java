package app.cleaner.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.daldedex.spacefile.R;

/**
 * Asks before the file pages delete their selected files: "cancel" tells the cancel listener and
 * closes; "delete" tells the delete listener, which shows the progress (showProgress) while the
 * files go and closes the dialog when they are gone.
 */
public class DeleteConfirmDialog extends Dialog {
    public final DeleteDialogListener cancelListener;
    public final SimilarDeleteListener deleteListener;

    public DeleteConfirmDialog(Context context, int count, DeleteDialogListener cancelListener,
                               SimilarDeleteListener deleteListener) {
        super(context);
        this.cancelListener = cancelListener;
        this.deleteListener = deleteListener;
        setContentView(R.layout.space_file_delete_dialog);
        // Back and outside taps cannot close it; only the buttons end it, and both are disabled
        // while deleting.
        setCancelable(false);
        ((TextView) findViewById(R.id.space_file_delete_txt)).setText("确定删除选中的" + count + "个文件吗？");
        findViewById(R.id.space_file_cancel_btn).setOnClickListener(v -> {
            // The listener runs before dismiss, so it still sees the dialog showing.
            cancelListener.onCancel(this);
            dismiss();
        });
        // This button does not dismiss; the listener closes the dialog once the files are gone, so
        // the progress can show in the meantime.
        findViewById(R.id.space_file_delete_btn).setOnClickListener(v -> deleteListener.onConfirm(this));
    }

    /** Shows the progress in place of the buttons while the files are deleted. */
    public void showProgress() {
        findViewById(R.id.delete_loading_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.space_file_cancel_btn).setEnabled(false);
        findViewById(R.id.space_file_delete_btn).setEnabled(false);
    }

    /** Told when "cancel" is clicked. */
    public interface DeleteDialogListener {
        void onCancel(DeleteConfirmDialog dialog);
    }

    /** Told when "delete" is clicked: deletes the selection and dismisses the dialog. */
    public interface SimilarDeleteListener {
        void onConfirm(DeleteConfirmDialog dialog);
    }
}
