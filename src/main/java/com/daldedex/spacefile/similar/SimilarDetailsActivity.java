/*
 * Shows every picture of one similar-photo group in a three-column grid, with a checkbox on each
 * picture, a select-all box in the header and a delete button. The group comes from
 * SimilarStore.currentGroup, read once in onCreate, and its items list goes to
 * SimilarDetailsRecyclerAdapter. That adapter's selectedItems set is the shared record of what is
 * checked, and the select-all and delete handlers here read and rewrite it directly. Each
 * FileItem's selected flag is kept in step with the set, because the adapter sets each checkbox
 * from that flag when it binds. The header shows the group's count and total size with both
 * numbers colored, and onDestroy clears every selected flag on the way out.
 */
package com.daldedex.spacefile.similar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldedex.spacefile.R;

import java.util.HashSet;
import java.util.List;

import app.cleaner.ui.AppContext;
import app.cleaner.ui.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import app.cleaner.ui.DeleteCallback;
import app.cleaner.ui.DeleteConfirmDialog;
import app.cleaner.ui.EmptyDeleteDialogListener;
import app.cleaner.ui.FileItem;
import app.cleaner.ui.FileSizeFormatter;
import app.cleaner.ui.SimilarDetailsUiCallback;
import app.cleaner.ui.SimilarGroup;
import app.cleaner.ui.SimilarStore;
import app.cleaner.ui.StringUtils;

public final class SimilarDetailsActivity extends BaseActivity {
   /**
    * Group being shown; it is null only if SimilarStore held none when onCreate ran, and then the
    * header and select-all paths throw on their not-null checks.
    */
   public SimilarGroup group;
   public SimilarDetailsRecyclerAdapter adapter;

   /**
    * Re-runs setHeaderText for the given activity so the count and saved-size lines show the
    * group's current values.
    */
   public static final void refreshHeader(SimilarDetailsActivity activity) {
      activity.setHeaderText();
   }

   /**
    * The header box has already toggled by the time this runs, so its new checked state decides
    * whether to select everything or clear everything.
    */
   public static final void onSelectAllClick(SimilarDetailsActivity this$0, View view) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      if (((AppCompatCheckBox) this$0.findViewById(R.id.similar_details_header_checkbox)).isChecked()) {
         // Select path: the set is emptied first so that after addAll it holds exactly the group's
         // items.
         SimilarDetailsRecyclerAdapter adapter = this$0.getAdapter();
         if (adapter != null) {
            HashSet<FileItem> selected = adapter.getSelectedItems();
            if (selected != null) {
               selected.clear();
            }
         }

         adapter = this$0.getAdapter();
         if (adapter != null) {
            HashSet<FileItem> selected = adapter.getSelectedItems();
            if (selected != null) {
               SimilarGroup group = this$0.getGroup();
               List<FileItem> list;
               if (group == null) {
                  list = null;
               } else {
                  list = group.items;
               }

               // Throws if there is no group.
               Intrinsics.checkNotNull(list);
               selected.addAll(list);
            }
         }

         // Every item now in the set is marked, so rebinding draws each checkbox ticked.
         adapter = this$0.getAdapter();
         if (adapter != null) {
            HashSet<FileItem> selected = adapter.getSelectedItems();
            if (selected != null) {
               for (FileItem item : selected) {
                  item.selected = true;
               }
            }
         }
      } else {
         // Clear path: the flags are reset before the set is emptied, because the emptied set can
         // no longer say which items to reset.
         SimilarDetailsRecyclerAdapter adapter = this$0.getAdapter();
         if (adapter != null) {
            HashSet<FileItem> selected = adapter.getSelectedItems();
            if (selected != null) {
               for (FileItem item : selected) {
                  item.selected = false;
               }
            }
         }

         adapter = this$0.getAdapter();
         if (adapter != null) {
            HashSet<FileItem> selected = adapter.getSelectedItems();
            if (selected != null) {
               selected.clear();
            }
         }
      }

      // The delete button is enabled and shown selected only when the set is non-empty. For
      // example, selecting all of a 5-picture group gives 5 and enables it, and clearing gives 0
      // and disables it. The not-null check throws if there is no adapter.
      Integer selectedCount = null;
      SimilarDetailsRecyclerAdapter adapter = this$0.getAdapter();
      if (adapter != null) {
         HashSet<FileItem> selected = adapter.getSelectedItems();
         if (selected != null) {
            selectedCount = selected.size();
         }
      }

      AppCompatButton button = (AppCompatButton) this$0.findViewById(R.id.similar_details_button);
      Intrinsics.checkNotNull(selectedCount);
      button.setSelected(selectedCount > 0);
      ((AppCompatButton) this$0.findViewById(R.id.similar_details_button)).setEnabled(selectedCount > 0);
      // Rebinds every cell so each checkbox is redrawn from its item's selected flag.
      RecyclerView.Adapter recyclerAdapter = this$0.getAdapter();
      if (recyclerAdapter != null) {
         recyclerAdapter.notifyDataSetChanged();
      }
   }

   /**
    * With a non-empty selection, opens DeleteConfirmDialog with the number of files and a
    * DeleteCallback that holds this activity and the live selection set itself. With nothing
    * selected, it shows a short toast instead.
    */
   public static final void onDeleteClick(SimilarDetailsActivity this$0, View view) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      SimilarDetailsRecyclerAdapter adapter = this$0.getAdapter();
      HashSet<FileItem> selected;
      if (adapter == null) {
         selected = null;
      } else {
         selected = adapter.getSelectedItems();
      }

      if (selected != null && selected.size() > 0) {
         Context context = view.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "it.context");
         int size = selected.size();
         EmptyDeleteDialogListener dialogListener = new EmptyDeleteDialogListener();
         DeleteCallback callback = new DeleteCallback(this$0, selected);
         new DeleteConfirmDialog(context, size, dialogListener, callback).show();
      } else {
         Toast.makeText(AppContext.getContext(), "请选中文件后，删除", Toast.LENGTH_SHORT).show();
      }
   }

   public final SimilarDetailsRecyclerAdapter getAdapter() {
      return this.adapter;
   }

   public final SimilarGroup getGroup() {
      return this.group;
   }

   /**
    * Builds the two header lines, drawing the count and the formatted size in tabBottomTintColor.
    */
   public final void setHeaderText() {
      ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.tabBottomTintColor));
      StringBuilder builder = new StringBuilder().append('共');
      SimilarGroup current = this.group;
      Integer count = current == null ? null : Integer.valueOf(current.count);
      String countText = StringUtils.appendToString(builder, count, "张相似照片");
      // The count span starts at index 1, after the single leading character, and runs for as many
      // characters as the count has digits, so a count of 12 colors indices 1 and 2. Flag 18 is
      // Spanned.SPAN_INCLUSIVE_INCLUSIVE.
      SpannableString countSpan = new SpannableString(countText);
      // Highlight only the number that follows the leading character
      countSpan.setSpan(span, 1, new StringBuilder().append(count).append("").toString().length() + 1, 18);

      Long totalSize = null;
      if (current != null) {
         totalSize = current.totalSize;
      }

      // Throws if there is no group, because the size line needs a total.
      Intrinsics.checkNotNull(totalSize);
      String sizeText = FileSizeFormatter.formatSize(totalSize.longValue());
      String lengthText = Intrinsics.stringPlus("可节省存储", (Object) sizeText);
      SpannableString lengthSpan = new SpannableString(lengthText);
      // The prefix before the size is five characters long, so the span starts at 5 and covers the
      // formatted size; a 6-character size text covers indices 5 to 10.
      lengthSpan.setSpan(span, 5, sizeText.length() + 5, 18);
      ((AppCompatTextView) this.findViewById(R.id.similar_details_header_length)).setText(lengthSpan);
      ((AppCompatTextView) this.findViewById(R.id.similar_details_header_size)).setText(countSpan);
   }

   /**
    * Reads the group, fills the header, then wires the grid, the select-all box and the delete
    * button. The button starts disabled and unselected because nothing is checked yet.
    */
   @Override
   @SuppressLint({"NotifyDataSetChanged"})
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.activity_space_similar_details);
      // The group arrives through SimilarStore.currentGroup, which SimilarRecyclerAdapter sets
      // just before it starts this activity.
      this.group = SimilarStore.currentGroup;
      ((TextView) this.findViewById(R.id.activity_bar_title)).setText("相似图片");
      ((FrameLayout) this.findViewById(R.id.fra_back)).setOnClickListener(view -> onBackClick(this, view));
      // The header is filled before the adapter exists because it depends only on the group.
      this.setHeaderText();
      SimilarGroup current = this.group;
      List<FileItem> items;
      if (current == null) {
         items = null;
      } else {
         items = current.items;
      }

      // SimilarDetailsUiCallback is passed as the adapter's SelectAllListener and receives its
      // per-item and all-checked notifications.
      this.adapter = new SimilarDetailsRecyclerAdapter(items, new SimilarDetailsUiCallback(this));
      ((RecyclerView) this.findViewById(R.id.similar_details_recyclerview)).setLayoutManager(new GridLayoutManager(this, 3));
      ((RecyclerView) this.findViewById(R.id.similar_details_recyclerview)).setAdapter(this.adapter);
      ((AppCompatCheckBox) this.findViewById(R.id.similar_details_header_checkbox)).setOnClickListener(view -> onSelectAllClick(this, view));
      ((AppCompatButton) this.findViewById(R.id.similar_details_button)).setSelected(false);
      ((AppCompatButton) this.findViewById(R.id.similar_details_button)).setEnabled(false);
      ((AppCompatButton) this.findViewById(R.id.similar_details_button)).setOnClickListener(view -> onDeleteClick(this, view));
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Every item's selected flag is cleared because the FileItem objects outlive this screen
      // inside the group and the adapter ticks boxes from that flag. The next opening therefore
      // starts with nothing checked.
      SimilarGroup current = this.group;
      if (current != null) {
         List<FileItem> items = current.items;
         if (items != null) {
            for (FileItem item : items) {
               item.selected = false;
            }
         }
      }
   }

   public static final void onBackClick(SimilarDetailsActivity this$0, View view) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.finish();
   }

   @Override
   public String getPageName() {
      return "space_similar_detail";
   }
}
