/*
 * After each edit, calls layout.a with the negation of TextInputLayout.a(layout). It passes the
 * new length to layout.a when layout.i is true, and passes it to the static TextInputLayout.a when
 * TextInputLayout.b(layout) is true. Only the length reaches the layout, never the text, and the
 * before-change and on-change hooks do nothing.
 */
package app.cleaner.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

public class TextInputWatcher implements TextWatcher {
    public final TextInputLayout layout;

    public TextInputWatcher(TextInputLayout textInputLayout) {
        this.layout = textInputLayout;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(@NonNull Editable editable) {
        TextInputLayout textInputLayout = this.layout;
        textInputLayout.a(!TextInputLayout.a(textInputLayout));
        if (this.layout.i) {
            this.layout.a(editable.length());
        }
        if (TextInputLayout.b(this.layout)) {
            TextInputLayout.a(this.layout, editable.length());
        }
    }
}
