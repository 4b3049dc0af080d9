/*
 * Binds FileItem rows to a list with icon, name and modified date and, when a SelectAllListener is
 * given, a checkbox whose state is mirrored in each item's checked flag and in the selected set.
 * Each tick is reported through onItemChecked, and onAllChecked fires when the set reaches the
 * full list size or drops below it.
 */
package com.daldedex.spacefile.empty;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daldedex.spacefile.R;

import java.util.Date;
import java.util.HashSet;
import java.util.List;

import app.cleaner.ui.AppUtils;
import app.cleaner.ui.FileItem;
import app.cleaner.ui.FileSizeFormatter;
import app.cleaner.ui.SelectAllListener;

/**
 * The empty folders and empty files: icon, name, time and, with a listener, a tick (FileItem.checked)
 * kept in the selection set.
 */
public class SpaceEmptyAdapter extends BaseQuickAdapter<FileItem, BaseViewHolder> {
    /**
     * Holds the ticked items; getSelected returns this same set, so callers see and change the
     * live selection.
     */
    public final HashSet<FileItem> selected = new HashSet<>();
    public final SelectAllListener listener;

    public SpaceEmptyAdapter(List<FileItem> data, SelectAllListener listener) {
        super(R.layout.space_empty_item, data);
        this.listener = listener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FileItem item) {
        helper.setText(R.id.empty_filename_txt, item.name)
                .setText(R.id.empty_time_txt, FileSizeFormatter.formatDate(new Date(item.lastModified)));
        int icon = AppUtils.getFileTypeIcon(item.type);
        ImageView iconView = helper.getView(R.id.empty_file_icon);
        // On -1 there is no resource icon for the type, so the item's own drawable is shown
        // instead.
        if (icon == -1) {
            iconView.setImageDrawable(item.icon);
        } else {
            iconView.setImageResource(icon);
        }
        if (listener == null) {
            helper.getView(R.id.empty_checkbox).setVisibility(View.GONE);
            return;
        }
        // The holder is recycled, so the previous row's listener is removed first; otherwise
        // setChecked below would fire it and change another item and the selection.
        helper.setOnCheckedChangeListener(R.id.empty_checkbox, null);
        helper.setChecked(R.id.empty_checkbox, item.checked);
        helper.setOnCheckedChangeListener(R.id.empty_checkbox, (button, checked) -> {
            item.checked = checked;
            if (checked) {
                selected.add(item);
            } else {
                selected.remove(item);
            }
            listener.onItemChecked(checked);
            if (checked && selected.size() == getData().size()) {
                listener.onAllChecked(true);
            } else if (!checked && selected.size() + 1 == getData().size()) {
                listener.onAllChecked(false);
            }
        });
    }

    public HashSet<FileItem> getSelected() {
        return selected;
    }
}
