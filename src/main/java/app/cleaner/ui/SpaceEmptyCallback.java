/*
 * Scan listener for SpaceEmptyActivity. When a scan finishes, it appends the found items to the
 * activity's entries, hides the loading layout, refreshes the adapter and writes a header with the
 * count highlighted. With no items it hides the file layout and shows the activity's empty state.
 * It then shows the header check-all box and wires it to onCheckAllChanged, which updates the
 * adapter's selected set and each item's checked flag and tells the adapter's listener the new
 * state. onPathFound ignores progress.
 */
package app.cleaner.ui;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.daldedex.spacefile.R;
import com.daldedex.spacefile.empty.SpaceEmptyActivity;
import com.daldedex.spacefile.empty.SpaceEmptyAdapter;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class SpaceEmptyCallback implements ScanController2.ScanListener {
    public final SpaceEmptyActivity activity;

    public SpaceEmptyCallback(SpaceEmptyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanFinished(List<FileItem> list) {
        // Items are appended to whatever entries the activity already holds.
        activity.getEntries().addAll(list);
        RelativeLayout feedback_loading_layout = (RelativeLayout)this.activity.findViewById(R.id.feedback_loading_layout);
        feedback_loading_layout.setVisibility(View.GONE);
        // A null adapter only skips the refresh; the header is still updated below.
        RecyclerView.Adapter adapter = this.activity.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        int count = list.size();
        ForegroundColorSpan clickSpannable = new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.tabBottomTintColor));
        String oiginText = "共" + count + "个手机碎片";
        SpannableString spannableString = new SpannableString(oiginText);
        // The span runs from index 1 to the digit count plus 1, exclusive, so it covers exactly
        // the digits. For a count of 12, characters 1 and 2 of 共12个手机碎片 are colored.
        spannableString.setSpan(clickSpannable, 1, ("" + count).length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ((AppCompatTextView)this.activity.findViewById(R.id.empty_header_files)).setText(spannableString);
        // A list size is never negative, so this branch runs only when the scan found nothing.
        if (count <= 0) {
            LinearLayout file_empty_common_layout = (LinearLayout)this.activity.findViewById(R.id.file_empty_common_layout);
            file_empty_common_layout.setVisibility(View.GONE);
            SpaceEmptyActivity.showEmptyState(activity);
        }

        AppCompatCheckBox empty_header_checkbox = (AppCompatCheckBox)this.activity.findViewById(R.id.empty_header_checkbox);
        empty_header_checkbox.setVisibility(View.VISIBLE);
        AppCompatCheckBox checkBox = (AppCompatCheckBox)this.activity.findViewById(R.id.empty_header_checkbox);
        // The lambda captures this scan's list, so a later toggle sets the checked flags only on
        // those items.
        checkBox.setOnClickListener((view) -> onCheckAllChanged(activity,list,view));
    }


    /**
     * Reads the checkbox state after the click. When checked, it adds every activity entry to the
     * adapter's selected set and sets checked on each item of results; when unchecked, it removes
     * those entries and clears the flags. A null adapter or selected set skips the set update but
     * not the flag update. The selected set uses all activity entries, while flags change only on
     * results.
     */
    public static final void onCheckAllChanged(SpaceEmptyActivity activity, List results, View view) {
        HashSet<FileItem> selected;
        if (((AppCompatCheckBox)activity.findViewById(R.id.empty_header_checkbox)).isChecked()) {
            SpaceEmptyAdapter spaceAdapter = activity.getAdapter();
            if (spaceAdapter != null) {
                selected = spaceAdapter.getSelected();
                if (selected != null) {
                    selected.addAll(activity.getEntries());
                }
            }

            Iterator iterator = results.iterator();

            while(iterator.hasNext()) {
                FileItem item = (FileItem)iterator.next();
                item.checked = true;
            }
        } else {
            SpaceEmptyAdapter spaceAdapter = activity.getAdapter();
            if (spaceAdapter != null) {
                selected = spaceAdapter.getSelected();
                if (selected != null) {
                    selected.removeAll(activity.getEntries());
                }
            }

            Iterator iterator = results.iterator();

            while(iterator.hasNext()) {
                FileItem it = (FileItem)iterator.next();
                it.checked = false;
            }
        }

        RecyclerView.Adapter adapter = activity.getAdapter();
        if (adapter != null) {
            // Redrawing uses the flags just changed. The listener call below casts view to
            // AppCompatCheckBox, which holds because this method is reached only from the header
            // checkbox's click listener.
            adapter.notifyDataSetChanged();
            // The delete button follows the selection
            activity.getAdapter().listener.onItemChecked(((AppCompatCheckBox) view).isChecked());
        }
    }

    @Override
    public void onPathFound(String progress) {
    }
}
