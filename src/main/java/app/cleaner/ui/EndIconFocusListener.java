/*
 * Mirrors focus onto the TextInputLayout end icon's activated state. When focus is lost, it also
 * clears the DropdownHelper's expanded and popup flags through its static setters.
 */
package app.cleaner.ui;

import android.view.View;

public class EndIconFocusListener implements View.OnFocusChangeListener {
    public final DropdownHelper layout;

    public EndIconFocusListener(DropdownHelper dropdownLayout) {
        this.layout = dropdownLayout;
    }

    @Override
    public void onFocusChange(View view, boolean z) {
        this.layout.textInputLayout.setEndIconActivated(z);
        if (!z) {
            DropdownHelper.setExpanded(this.layout, false);
            DropdownHelper.setPopup(this.layout, false);
        }
    }
}
