/*
 * Binds each FileItem to a list row with its name, last-modified date, size and a thumbnail or
 * icon. Row clicks go to a VerticalItemClickListener and checkbox changes go to a
 * FileSelectListener, each built with this adapter and the item. selectedItems is held here and
 * returned by getSelectedItems.
 */
package com.daldedex.spacefile.common;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.daldedex.spacefile.R;

import java.util.Date;
import java.util.HashSet;
import java.util.List;

import app.cleaner.ui.AppUtils;
import app.cleaner.ui.FileItem;
import app.cleaner.ui.FileSelectListener;
import app.cleaner.ui.FileSizeFormatter;
import app.cleaner.ui.SelectAllListener;
import app.cleaner.ui.VerticalItemClickListener;

public class FileVerticalCommonRecyclerAdapter extends FileCommonRecyclerAdapter {

    public HashSet<FileItem> selectedItems = new HashSet<>();

    public FileVerticalCommonRecyclerAdapter(@Nullable List<FileItem> data,
                                             int displayMode,
                                             SelectAllListener listener) {
        super(R.layout.space_file_vertical_item_layout, data,listener);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final FileItem fileFolderItem) {
        // lastModified is passed to java.util.Date, which reads it as milliseconds since the
        // epoch.
        helper.setText(R.id.file_common_name_txt, fileFolderItem.name)
                .setText(R.id.file_common_time_txt, FileSizeFormatter.formatDate(new Date(fileFolderItem.lastModified)))
                .setText(R.id.file_common_size_txt, FileSizeFormatter.formatSize(fileFolderItem.size));

        ImageView image = helper.getView(R.id.file_common_icon);
        // Same rule as the grid adapter: type 4, or an icon lookup result of 4, loads from the
        // path; -1 uses the item's drawable; other values are resource ids.
        if (fileFolderItem.type == 4) {
            AppUtils.loadImage(image, fileFolderItem.path);
        } else {
            int iconId = AppUtils.getFileTypeIcon(fileFolderItem.type);
            if (iconId == -1) {
                image.setImageDrawable(fileFolderItem.icon);
            } else if (iconId == 4) {
                AppUtils.loadImage(image, fileFolderItem.path);
            } else {
                image.setImageResource(iconId);
            }
        }

        // Clearing the listener before setChecked keeps a recycled row from firing the previous
        // item's listener while its state is restored.
        helper.setOnCheckedChangeListener(R.id.file_common_checkbox, null);
        helper.setChecked(R.id.file_common_checkbox, fileFolderItem.selected);
        helper.setOnClickListener(R.id.file_common_vertical_layout,
                new VerticalItemClickListener(
                        this,
                        fileFolderItem,
                        helper));
        helper.setOnCheckedChangeListener(R.id.file_common_checkbox,
                new FileSelectListener(this, fileFolderItem));
    }

    /**
     * Returns the live set, so later selection changes show through.
     */
    public HashSet<FileItem> getSelectedItems() {
        return selectedItems;
    }




}
