/*
 * Binds each FileItem to a grid cell showing its formatted size and a thumbnail or icon, and
 * tracks checked items in selectedItems. convert picks the image source from the item type and the
 * icon lookup, and wires a click listener. It then attaches a checkbox listener that updates the
 * item's selected flag and the set. Each change, plus every all-selected transition, is reported
 * to the SelectAllListener.
 */
package com.daldedex.spacefile.common;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.daldedex.spacefile.R;

import java.util.HashSet;
import java.util.List;

import app.cleaner.ui.AppUtils;
import app.cleaner.ui.FileItem;
import app.cleaner.ui.FileSizeFormatter;
import app.cleaner.ui.GridItemClickListener;
import app.cleaner.ui.SelectAllListener;

public class FileGridCommonRecyclerAdapter extends FileCommonRecyclerAdapter {

    public HashSet<FileItem> selectedItems = new HashSet<>();
    /**
     * A value of 2 shows the bg_zhanview overlay only on type-4 items; any other value shows it on
     * every cell.
     */
    public int displayMode;

    public FileGridCommonRecyclerAdapter(@Nullable List<FileItem> data,
                                         int displayMode,
                                         SelectAllListener listener) {
        super(R.layout.space_file_grid_item_common_layout,data,listener);
        this.displayMode = displayMode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final FileItem item) {
        helper.setText(R.id.file_grid_size_txt_id, FileSizeFormatter.formatSize(item.size));
        View convertView = helper.getConvertView();
        ImageView image = convertView.findViewById(R.id.file_grid_image_id);
        View zhanView = convertView.findViewById(R.id.bg_zhanview);

        if (displayMode == 2) {
            if (item.type == 4) {
                zhanView.setVisibility(View.VISIBLE);
            } else {
                zhanView.setVisibility(View.GONE);
            }
        } else {
            zhanView.setVisibility(View.VISIBLE);
        }
        // Type 4 loads from the file path; otherwise getFileTypeIcon decides: -1 uses the item's
        // own drawable, 4 also loads from the path, and any other value is set as a resource id.
        if (item.type == 4) {
            AppUtils.loadImage(image, item.path);
        } else {
            int iconId = AppUtils.getFileTypeIcon(item.type);
            if (iconId == -1) {
                image.setImageDrawable(item.icon);
            } else if (iconId == 4) {
                AppUtils.loadImage(image, item.path);
            } else {
                image.setImageResource(iconId);
            }
        }
        helper.setOnClickListener(R.id.rel_item_child, new GridItemClickListener(
                this,
                item,
                helper));
        // The old listener is removed before setChecked, so restoring a recycled view's state does
        // not fire it and change another item's selection.
        helper.setOnCheckedChangeListener(R.id.file_common_checkbox, null);
        helper.setChecked(R.id.file_common_checkbox, item.selected);
        helper.setOnCheckedChangeListener(R.id.file_common_checkbox,
                (buttonView, isChecked) -> {
                    item.selected = isChecked;
                    if (isChecked) {
                        selectedItems.add(item);
                    } else {
                        selectedItems.remove(item);
                    }
                    listener.onItemChecked(isChecked);
                    // With 10 items in the data, checking the tenth makes the set size 10 and
                    // sends onAllChecked(true); unchecking one then leaves 9, and 9 + 1 = 10 sends
                    // onAllChecked(false).
                    if (isChecked) {
                        if (selectedItems.size() == getData().size()) {
                            listener.onAllChecked(true);
                        }
                    } else {
                        // All items were selected before this one was unchecked
                        if (selectedItems.size() + 1 == getData().size()) {
                            listener.onAllChecked(false);
                        }
                    }
                });
    }

    /**
     * Returns the live set, not a copy.
     */
    public HashSet<FileItem> getSelectedItems() {
        return selectedItems;
    }



}
