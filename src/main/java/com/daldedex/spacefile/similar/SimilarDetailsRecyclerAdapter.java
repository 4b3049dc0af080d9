/*
 * Binds one picture cell per FileItem, showing its formatted size, a thumbnail and a checkbox. A
 * check or uncheck is recorded both in the item's selected flag and in selectedItems, then
 * reported to the SelectAllListener so the hosting screen can update its button and its select-all
 * box.
 */
package com.daldedex.spacefile.similar;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daldedex.spacefile.R;

import java.util.HashSet;
import java.util.List;

import app.cleaner.ui.ChildClickListener;
import app.cleaner.ui.AppUtils;
import app.cleaner.ui.FileItem;
import app.cleaner.ui.FileSizeFormatter;
import app.cleaner.ui.SelectAllListener;

public class SimilarDetailsRecyclerAdapter extends BaseQuickAdapter<FileItem, BaseViewHolder> {
   /**
    * Live set of checked items; getSelectedItems returns this same object, and the details screen
    * edits it in place.
    */
   public HashSet<FileItem> selectedItems = new HashSet<>();
   public SelectAllListener listener;

   public SimilarDetailsRecyclerAdapter(List<FileItem> data,SelectAllListener listener) {
      super(R.layout.similar_item_details_adapter_layout, data);
      this.listener=listener;
   }
   @Override
   public void convert(@NonNull BaseViewHolder helper, FileItem rv) {
      helper.setText(R.id.similar_details_size_txt_id, FileSizeFormatter.formatSize(rv.size));
      AppUtils.loadImage((ImageView) helper.getConvertView().findViewById(R.id.similar_details_image_id),rv.path);
      helper.setOnClickListener(R.id.similar_item_child,new ChildClickListener(this));
      // The listener is attached before setChecked below, so setting the box from rv.selected
      // during binding also runs this code whenever the state actually changes.
      helper.setOnCheckedChangeListener(R.id.similar_details_common_checkbox, (view,b) -> {
         rv.selected = b;
         if (b) {
            selectedItems.add(rv);
         } else {
            selectedItems.remove(rv);
         }
         listener.onItemChecked(b);
         // Sync the "select all" box when the last item is checked or the first one is unchecked
         if(b){
            // A HashSet never counts an item twice, so a size equal to the data size means every
            // item is checked.
            if(selectedItems.size() == getData().size())
               listener.onAllChecked(true);
         }else{
            // After an uncheck, a size one short of the data size means the set was full just
            // before. For example, with 4 items all checked, unchecking one leaves 3, and 3 + 1 =
            // 4.
            if(selectedItems.size()+1 == getData().size())
               listener.onAllChecked(false);
         }
      });
      helper.setChecked(R.id.similar_details_common_checkbox,rv.selected);
   }

   public HashSet<FileItem> getSelectedItems(){
      return selectedItems;
   }

}
