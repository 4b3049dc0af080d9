/*
 * Reacts to end-icon changes on a TextInputLayout by cleaning up its edit text when the reported
 * state is 2.
 */
package app.cleaner.ui;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

public class EditTextErrorListener implements TextInputLayout.OnEndIconChangedListener {
    public final TextFieldIconController owner;

    public EditTextErrorListener(TextFieldIconController main) {
        owner = main;
    }
    @Override
    public void onEndIconChanged(@NonNull final TextInputLayout view, int state) {
        final EditText edittext = view.getEditText();
        // A layout without an edit text is ignored.
        if (edittext == null) {
            return;
        }

        if (state == 2) {
            // The cleanup is posted to the edit text's message queue rather than run inside this
            // callback.
            edittext.post(new EditTextCleanupTask(this, edittext));
            // The focus listener is cleared only if it is still the owner's, so any other listener
            // stays in place.
            if (edittext.getOnFocusChangeListener() == owner.focusChangeListener) {
                edittext.setOnFocusChangeListener(null);
            }
        }
    }
}
