/*
 * Binds each DuplicateGroup to a row showing its file count, formatted size and up to four file
 * previews, and makes both the row and its button open RedundantDetailsActivity. The group is
 * handed over by setting ScanState.currentGroup in the click handler, not through the intent.
 */
package com.daldedex.spacefile.redundant;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daldedex.spacefile.R;

import java.util.List;

import app.cleaner.ui.AppUtils;
import app.cleaner.ui.DuplicateGroup;
import app.cleaner.ui.FileItem;
import app.cleaner.ui.FileSizeFormatter;
import app.cleaner.ui.ScanState;

/**
 * One row per group of redundant files: their number and size, up to four of them, and a tap that
 * opens the group in RedundantDetailsActivity.
 */
public class RedundantRecyclerAdapter extends BaseQuickAdapter<DuplicateGroup, BaseViewHolder> {
    /**
     * ITEMS, IMAGES and TEXTS are parallel: index i in each names the container, image and label
     * of the same preview slot.
     */
    public static final int[] ITEMS = {R.id.redundant_file_item_1, R.id.redundant_file_item_2,
            R.id.redundant_file_item_3, R.id.redundant_file_item_4};
    public static final int[] IMAGES = {R.id.redundant_file_image_1, R.id.redundant_file_image_2,
            R.id.redundant_file_image_3, R.id.redundant_file_image_4};
    public static final int[] TEXTS = {R.id.redundant_file_text_1, R.id.redundant_file_text_2,
            R.id.redundant_file_text_3, R.id.redundant_file_text_4};

    public RedundantRecyclerAdapter(List<DuplicateGroup> data) {
        super(R.layout.redundant_item_adapter_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DuplicateGroup group) {
        helper.setText(R.id.redundant_file_length, "共" + group.fileCount + "个相同文件")
                .setText(R.id.redundant_file_size, "占用" + FileSizeFormatter.formatSize(group.totalSize));
        for (int i = 0; i < ITEMS.length; i++) {
            // Slots past the group's size are made invisible and keep their space: a group of 2
            // files shows slots 1 and 2 and hides 3 and 4.
            if (i >= group.files.size()) {
                helper.getView(ITEMS[i]).setVisibility(View.INVISIBLE);
                continue;
            }
            FileItem item = group.files.get(i);
            // Made visible again because the holder may be reused from a row with fewer files.
            helper.getView(ITEMS[i]).setVisibility(View.VISIBLE);
            ImageView image = helper.getView(IMAGES[i]);
            // Type 4 items get an image loaded from their path; other types get the icon resource
            // for their type.
            if (item.type == 4) {
                AppUtils.loadImage(image, item.path);
            } else {
                image.setImageResource(AppUtils.getFileTypeIcon(item.type));
            }
            ((TextView) helper.getView(TEXTS[i])).setText(item.name);
        }
        View.OnClickListener open = view -> {
            // The group goes to the details page through ScanState, set before startActivity
            ScanState.currentGroup = group;
            Intent intent = new Intent(view.getContext(), RedundantDetailsActivity.class);
            intent.putExtra("FROM_SOURCE", "space_redundant_file");
            intent.putExtra("ROOT_FROM_SOURCE", "main_tools");
            view.getContext().startActivity(intent);
        };
        helper.setOnClickListener(R.id.redundant_adapter_layout, open);
        helper.setOnClickListener(R.id.redundant_cat_btn, open);
    }
}
