/*
 * Binds one row per SimilarGroup: a header with the picture count and the space that could be
 * saved, each number colored, plus up to three thumbnails. A tap on the row stores the group in
 * SimilarStore.currentGroup and starts SimilarDetailsActivity, which reads the group from there.
 */
package com.daldedex.spacefile.similar;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daldedex.spacefile.R;

import java.util.List;

import app.cleaner.ui.AppUtils;
import app.cleaner.ui.FileItem;
import app.cleaner.ui.FileSizeFormatter;
import app.cleaner.ui.SimilarGroup;
import app.cleaner.ui.SimilarStore;
import app.cleaner.ui.StringUtils;

public class SimilarRecyclerAdapter extends BaseQuickAdapter<SimilarGroup, BaseViewHolder> {
   public SimilarRecyclerAdapter(@Nullable List<SimilarGroup> data) {
      super(R.layout.similar_item_adapter_layout, data);
   }

   @Override
   public void convert(@NonNull BaseViewHolder helper, SimilarGroup rv) {
      final SimilarGroup group = rv;
      Context context = helper.getConvertView().getContext();
      int colors = ContextCompat.getColor(context,R.color.tabBottomTintColor);
      ForegroundColorSpan span=new ForegroundColorSpan(colors);
      String text1 = StringUtils.appendToString(StringUtils.newBuilder("共"),rv.count,"张相似照片");
      SpannableString spans = new SpannableString(text1);
      // The count starts after the single leading character and spans its digit count, so a count
      // of 7 colors index 1 only and a count of 15 colors indices 1 and 2. Flag 18 is
      // Spanned.SPAN_INCLUSIVE_INCLUSIVE.
      spans.setSpan(span,1,(""+rv.count).length()+1,18);
      String text2 = FileSizeFormatter.formatSize(rv.totalSize);
      String text21 = StringUtils.concat("可节省存储",text2);
      SpannableString spans2 = new SpannableString(text21);
      // The prefix is five characters long, so the size span begins at 5 and runs for the length
      // of the formatted size.
      spans2.setSpan(span,5,text2.length()+5,18);
      helper.setText(R.id.similar_item_pic_size, spans)
              .setText(R.id.similar_item_pic_length, spans2);
      // Thumbnails follow the group size: three or more loads the first three, two hides the third
      // view, and one hides the second and third. INVISIBLE keeps the hidden views' space in the
      // layout, and a group with no items loads nothing.
      if(rv.items.size() >=3) {
         helper.getView(R.id.similar_item_image_3).setVisibility(View.VISIBLE);
         List<FileItem> list=rv.items;
         for (int x=0;x<3;x++) {
            ImageView imageView = getImageView(helper, x);
            if(x <list.size())
               AppUtils.loadImage(imageView,list.get(x).path);
         }

      }
      else if(rv.items.size() ==2){

         helper.getView(R.id.similar_item_image_3).setVisibility(View.INVISIBLE);
         List<FileItem> list=rv.items;
         for (int x=0;x<2;x++) {
            ImageView imageView = getImageView(helper, x);
            if(x <list.size())
               AppUtils.loadImage(imageView,list.get(x).path);
         }
      }else if(rv.items.size() ==1){
         helper.getView(R.id.similar_item_image_3).setVisibility(View.INVISIBLE);
         helper.getView(R.id.similar_item_image_2).setVisibility(View.INVISIBLE);
         List<FileItem> list=rv.items;
         ImageView imageView = getImageView(helper, 0);
         AppUtils.loadImage(imageView, list.get(0).path);
      }

      // The group is stored before startActivity because the details screen reads it in onCreate;
      // the two extras are fixed string tags.
      helper.setOnClickListener(R.id.similar_pic_layout, view -> {
         Intent intent=new Intent(view.getContext(),SimilarDetailsActivity.class);
         SimilarStore.currentGroup = group;
         intent.putExtra("FROM_SOURCE", "space_similar_file");
         intent.putExtra("ROOT_FROM_SOURCE", "main_tools");
         view.getContext().startActivity(intent);
      });

   }
   /**
    * Maps position 0, 1 or 2 to the first, second or third thumbnail view; any other position
    * gives null.
    */
   public ImageView getImageView(BaseViewHolder helper,int x){
      if(x == 0){
         return (ImageView) helper.getView(R.id.similar_image_1);
      }
      else if(x == 1){
         ImageView view = (ImageView) helper.getView(R.id.similar_image_2);
         return view;
      }
      else if(x ==2){
         return (ImageView) helper.getView(R.id.similar_image_3);
      }

      return null;
   }

}
