/*
 * Before each text change, sets the owner's toggle button to the opposite of what
 * ToggleOwner.isToggled reports.
 */
package app.cleaner.ui;

public class ToggleTextWatcher extends TextWatcherAdapter {
  public final ToggleOwner owner;

  public ToggleTextWatcher(ToggleOwner owner) {
    this.owner = owner;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int before, int count) {
    ToggleOwner owner = this.owner;
    owner.toggleButton.setChecked(!ToggleOwner.isToggled(owner));
  }
}
