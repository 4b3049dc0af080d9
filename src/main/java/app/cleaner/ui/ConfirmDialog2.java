/*
 * Confirmation dialog built from the common_retain_dialog layout, with a message, a confirm button
 * and a cancel button, each hidden when its text is null or empty. Clicks go through onClick to
 * the optional DialogListener. Confirm and cancel notify the listener and then dismiss; the close
 * icon only dismisses. Dismissal and back-press cancel both end in listener.onDismissed. The
 * constructor leaves listener null, so the caller assigns it after construction.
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

public class ConfirmDialog2 extends Dialog implements View.OnClickListener,
		DialogInterface.OnDismissListener, DialogInterface.OnCancelListener {
	public ImageView icon;
	public TextView content;
	public TextView cleanButton;
	public TextView cancelButton;

	public DialogListener listener;

	/**
	 * Texts are applied only here; to change them later, set the public TextView fields directly.
	 */
	public ConfirmDialog2(Context context, String contentText,
						  String cleanText, String cancelText) {
		super(context, R.style.virus_dialog);
		this.setContentView(R.layout.common_retain_dialog);
		content = findViewById(R.id.tv_dialog_content);
		//关闭弹窗
		icon = findViewById(R.id.btn_close);
		//清理
		cleanButton = findViewById(R.id.btn_dialog_clean);
		cancelButton = findViewById(R.id.btn_cancel);

		// These three views get click listeners without null checks, so the layout must contain
		// all of them; only the visibility steps below check for null.
		icon.setOnClickListener(this);
		cleanButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);

		// The dialog listens to itself so dismiss and cancel can both be forwarded to the
		// listener.
		this.setOnDismissListener(this);
		this.setOnCancelListener(this);

		if (content != null) {
			if (TextUtils.isEmpty(contentText)) {
				content.setVisibility(View.GONE);
			} else {
				content.setVisibility(View.VISIBLE);
				content.setText(contentText);
			}
		}

		if (cleanButton != null) {
			if (!TextUtils.isEmpty(cleanText)) {
				cleanButton.setVisibility(View.VISIBLE);
				cleanButton.setText(cleanText);
			} else {
				cleanButton.setVisibility(View.GONE);
			}
		}

		if (cancelButton != null) {
			if (!TextUtils.isEmpty(cancelText)) {
				cancelButton.setVisibility(View.VISIBLE);
				cancelButton.setText(cancelText);

				if (cancelButton != null && !TextUtils.isEmpty(cancelText)) {
					cancelButton.setText(cancelText);
				}
			} else {
				cancelButton.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Example: a confirm click calls onConfirmClick, then dismiss fires onDismiss, so the listener
	 * next receives onDismissed.
	 */
	@Override public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_dialog_clean) {
			ConfirmDialog2.DialogListener listener = this.listener;
			if (listener != null) {
				listener.onConfirmClick();
			}
			this.dismiss();
		} else if (id == R.id.btn_cancel) {
			if (this.listener != null) {
				this.listener.onCancelClick();
			}
			this.dismiss();
		} else if (id == R.id.btn_close) {
			this.dismiss();
		}
	}

	/**
	 * 弹窗消失时的监听
	 *
	 * @see DialogListener
	 */
	@Override public void onDismiss(DialogInterface dialog) {
		if (this.listener != null) {
			this.listener.onDismissed();
		}
	}

	/**
	 * On Android a cancel also dismisses the dialog, so a back press calls onDismissed here and
	 * again from onDismiss.
	 */
	@Override public void onCancel(DialogInterface dialog) {
		if (this.listener != null) {
			this.listener.onDismissed();
		}
	}

	/**
	 * Adds a dismissal callback to the confirm and cancel callbacks inherited from ConfirmAction.
	 */
	@SuppressWarnings("UnusedReturnValue")
	public interface DialogListener extends ConfirmAction {
		void onDismissed();
	}
}
