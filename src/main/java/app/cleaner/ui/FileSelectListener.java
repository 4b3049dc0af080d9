/*
 * Keeps a file item's selected flag and the adapter's selectedItems list in step with its
 * checkbox, and reports every change to the adapter's listener.
 */
package app.cleaner.ui;

import android.widget.CompoundButton;

import com.daldedex.spacefile.common.FileVerticalCommonRecyclerAdapter;

public class FileSelectListener implements CompoundButton.OnCheckedChangeListener {
  public final FileVerticalCommonRecyclerAdapter adapter;

  public final FileItem item;

  public FileSelectListener(
      FileVerticalCommonRecyclerAdapter fileVerticalCommonRecyclerAdapter,
      FileItem outerInstance) {
    adapter = fileVerticalCommonRecyclerAdapter;
    item = outerInstance;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
    item.selected = checked;
    if (checked) {
      this.adapter.selectedItems.add(item);
    } else {
      this.adapter.selectedItems.remove(item);
    }
    // onItemChecked fires on every change; onAllChecked fires only when the count crosses the
    // full-list boundary.
    this.adapter.listener.onItemChecked(checked);
    if (checked) {
      // With 4 items, checking the fourth gives 4 == 4 and reports all checked; unchecking one
      // afterwards gives 3 + 1 == 4 and reports not all checked.
      if (this.adapter.selectedItems.size() == this.adapter.getData().size()) {
        this.adapter.listener.onAllChecked(true);
      }
    } else if (this.adapter.selectedItems.size() + 1 == this.adapter.getData().size()) {
      // everything was selected before this item got unchecked
      this.adapter.listener.onAllChecked(false);
    }
  }
}
