/*
 * Orders the buttons of a toggle group: unchecked before checked, then unpressed before pressed,
 * then by child index.
 */
package app.cleaner.ui;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public class ButtonOrderComparator implements Comparator {
  public final MaterialButtonToggleGroup group;

  public ButtonOrderComparator(MaterialButtonToggleGroup toggleGroup) {
    this.group = toggleGroup;
  }

  @Override
  public int compare(Object obj1, Object obj2) {
    MaterialButton btn1 = (MaterialButton) obj1;
    MaterialButton btn2 = (MaterialButton) obj2;
    // Boolean.compareTo puts false first, so an unchecked button against a checked one gives a
    // negative result.
    int result = Boolean.valueOf(btn1.isChecked()).compareTo(btn2.isChecked());
    if (result == 0) {
      result = Boolean.valueOf(btn1.isPressed()).compareTo(btn2.isPressed());
      if (result == 0) {
        // Child index is the last tie-breaker, so two children of the group tie only when they are
        // the same button.
        result = Integer.valueOf(group.indexOfChild(btn1)).compareTo(group.indexOfChild(btn2));
      }
    }
    return result;
  }
}
