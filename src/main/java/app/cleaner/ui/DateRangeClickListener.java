/*
 * Click handler for one day cell. It builds a date from its day index and the calendar's current
 * month, clamps that date to the calendar's range, makes it current and switches the selector to
 * DAY.
 */
package app.cleaner.ui;

import android.view.View;

public class DateRangeClickListener implements View.OnClickListener {
  public final DateRangeHost owner;
  public final int dayIndex;

  public DateRangeClickListener(DateRangeHost ownerRef, int index) {
    owner = ownerRef;
    dayIndex = index;
  }

  @Override
  public void onClick(View view) {
    DateValue selectedDate = DateValue.create(dayIndex, owner.calendar.getCurrentDate().month);
    DateRange range = owner.calendar.getRange();
    // keep the selection inside the allowed range
    if (selectedDate.compareTo(range.start) < 0) {
      selectedDate = range.start;
    } else if (selectedDate.compareTo(range.end) > 0) {
      selectedDate = range.end;
    }

    owner.calendar.setCurrentDate(selectedDate);
    owner.calendar.setSelector(DateUnit.Selector.DAY);
  }
}
