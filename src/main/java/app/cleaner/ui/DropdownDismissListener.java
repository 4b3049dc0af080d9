/*
 * On dropdown dismissal, uses DropdownField's static setters to mark the owner's popup dirty,
 * record the dismissal time in milliseconds and uncheck its icon.
 */
package app.cleaner.ui;

import android.widget.AutoCompleteTextView;

public class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
  public final DropdownField owner;

  public DropdownDismissListener(DropdownField outerInstance) {
    owner = outerInstance;
  }

  @Override
  public void onDismiss() {
    DropdownField.setPopupDirty(owner, true);
    DropdownField.setDismissTime(owner, System.currentTimeMillis());
    DropdownField.setIconChecked(owner, false);
  }
}
