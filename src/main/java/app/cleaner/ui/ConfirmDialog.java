/*
 * Builds the dialog from a fixed layout, sends all three buttons' clicks and its own dismissal to
 * itself, and passes them to an optional callback. Each click ends in dismiss, so onDismiss
 * follows any button's callback.
 */
package app.cleaner.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldedex.cleaner.common.R;

/**
 * Confirmation dialog of the virus risk list: a content line, a confirm and a cancel button and a
 * close icon. A button tells the callback, then the dialog dismisses; every dismissal is told as
 * onDismiss. A text view whose text is empty is hidden.
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener {
    public TextView content;
    public TextView confirmButton;
    public TextView cancelButton;
    public ImageView closeButton;

    /**
     * Set by the caller after construction; while it is null, clicks still dismiss the dialog but
     * nothing is told.
     */
    public Callback callback;

    public ConfirmDialog(Context context, String contentText, String confirmText, String cancelText) {
        super(context, R.style.virus_dialog);
        setContentView(R.layout.common_retain_dialog);
        content = findViewById(R.id.tv_dialog_content);
        confirmButton = findViewById(R.id.btn_dialog_clean);
        cancelButton = findViewById(R.id.btn_cancel);
        closeButton = findViewById(R.id.btn_close);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // This also catches dismissals that come from no button, so they reach onDismiss too.
        setOnDismissListener(this);
        showText(content, contentText);
        showText(confirmButton, confirmText);
        showText(cancelButton, cancelText);
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a null text also hides its view.
     */
    private static void showText(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The close icon matches neither id, so it only dismisses: onDismiss is told, but neither
        // onConfirm nor onCancel.
        if (id == R.id.btn_dialog_clean) {
            if (callback != null) {
                callback.onConfirm();
            }
        } else if (id == R.id.btn_cancel) {
            if (callback != null) {
                callback.onCancel();
            }
        }
        // This runs after the callback, so a confirm click gives onConfirm, then onDismiss.
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (callback != null) {
            callback.onDismiss();
        }
    }

    public interface Callback {
        void onConfirm();

        void onCancel();

        void onDismiss();
    }
}
