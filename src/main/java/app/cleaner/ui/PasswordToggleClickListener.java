/*
 * Click handler that switches masking on the host's password field while keeping the cursor where
 * it was.
 */
package app.cleaner.ui;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public class PasswordToggleClickListener implements View.OnClickListener {
    public final ToggleOwner host;

    public PasswordToggleClickListener(ToggleOwner host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        EditText editText = host.inputLayout.getEditText();
        // Without an attached EditText there is nothing to toggle.
        if (editText == null) {
            return;
        }
        // Captured before swapping the transformation and restored after; -1, meaning no
        // selection, is not restored.
        int selection = editText.getSelectionEnd();
        // The host's visibility flag is only read here; a visible state removes masking, otherwise
        // masking is applied.
        if (ToggleOwner.isPasswordVisible(host)) {
            editText.setTransformationMethod(null);
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        if (selection >= 0) {
            editText.setSelection(selection);
        }
        // Refreshes the end icon so it matches the new masking state.
        host.inputLayout.refreshEndIcon();
    }
}
