/*
 * Touch listener for an AutoCompleteTextView that, when the finger lifts, clears the helper's
 * popup-showing flag if it is set and then asks the helper to update the dropdown view. It returns
 * false for every event, so the touch is never consumed and the view's own touch handling still
 * runs.
 */
package app.cleaner.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;

public class DropdownTouchListener implements View.OnTouchListener {
    public final DropdownHelper dropdownHelper;
    public final AutoCompleteTextView dropdownView;

    public DropdownTouchListener(DropdownHelper dropdownHelper, AutoCompleteTextView dropdownView) {
        this.dropdownHelper = dropdownHelper;
        this.dropdownView = dropdownView;
    }

    @Override
    public boolean onTouch(@NonNull View v, @NonNull MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (DropdownHelper.isPopupShowing(dropdownHelper)) {
                DropdownHelper.setPopupShowing(dropdownHelper, false);
            }
            DropdownHelper.updateDropdownView(dropdownHelper, dropdownView);
        }
        return false;
    }
}
