/*
 * Screen at route /space_file/similar that lists groups of similar pictures. onCreate starts an
 * ImageDuplicateFinder scan on two threads, a media query thread and a progress ticker, each with
 * its own handler. When the finder hands back its groups, onGroupsLoaded stores the list, wraps it
 * in SimilarRecyclerAdapter and hides the loading view. The adapter shows the same list object the
 * activity holds, so removing groups in onResume changes what the list displays. SimilarStore
 * holds the group picked for the details screen and a changed flag that, when set, makes onResume
 * prune the list; onDestroy resets both.
 */
package com.daldedex.spacefile.similar;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldedex.cleaner.ui.recyclerview.RecyclerViewNoBugLinearLayoutManager;
import com.daldedex.spacefile.R;

import java.util.ArrayList;
import java.util.List;

import app.cleaner.ui.BaseActivity;
import app.cleaner.ui.AppContext;
import kotlin.jvm.internal.Intrinsics;
import app.cleaner.ui.ImageDuplicateFinder;
import app.cleaner.ui.SimilarGroup;
import app.cleaner.ui.SimilarStore;

@Route(path = "/space_file/similar")
public final class SimilarPicActivity extends BaseActivity {
   public SimilarRecyclerAdapter adapter;
   public List<SimilarGroup> groups;

   public static final void onBackClick(SimilarPicActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.finish();
   }

   public final void setAdapter3(SimilarRecyclerAdapter similarRecyclerAdapter) {
      adapter = similarRecyclerAdapter;
   }

   public final SimilarRecyclerAdapter getAdapter() {
      return this.adapter;
   }

   public final List<SimilarGroup> getGroups() {
      return this.groups;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      setContentView(R.layout.activity_space_similar_pic);
      ((TextView) findViewById(R.id.activity_bar_title)).setText("相似图片");
      ((FrameLayout) findViewById(R.id.fra_back)).setOnClickListener((v) -> onBackClick(SimilarPicActivity.this, v));
      // The callback passed in runs onGroupsLoaded with the finder's resulting groups.
      ImageDuplicateFinder imageDuplicateFinder = new ImageDuplicateFinder((groups) ->
         onGroupsLoaded(this, groups)
      );
      // The resolver and the scanning flag are assigned before either thread starts, so both
      // threads see them from their first run.
      imageDuplicateFinder.resolver = AppContext.getContext().getContentResolver();
      imageDuplicateFinder.scanning = true;
      imageDuplicateFinder.new MediaQueryThread(imageDuplicateFinder.new ResultHandler(), imageDuplicateFinder).start();
      imageDuplicateFinder.new ProgressTicker(imageDuplicateFinder.new MessageHandler(), imageDuplicateFinder).start();
   }

   /**
    * Clears the group handed to the details screen and the changed flag, so neither carries over
    * to a later visit.
    */
   @Override
   public void onDestroy() {
      super.onDestroy();
      SimilarStore.currentGroup = null;
      SimilarStore.changed = false;
   }

   @Override
   public void onResume() {
      super.onResume();
      // The flag is cleared only in onDestroy, so every resume after a change repeats this pass.
      if (SimilarStore.changed) {
         // Drop groups that no longer hold more than one picture
         ArrayList<SimilarGroup> list = new ArrayList<>();
         // Groups are collected first and removed afterwards, because removing from the list
         // inside the for-each loop would throw ConcurrentModificationException.
         List<SimilarGroup> current = this.groups;
         if (current != null) {
            for (SimilarGroup group : current) {
               if (group.items.size() <= 1) {
                  list.add(group);
               }
            }
         }
         if (groups != null) {
            groups.removeAll(list);
         }
         SimilarRecyclerAdapter adapter = this.adapter;
         if (adapter != null) {
            adapter.notifyDataSetChanged();
         }

      }
   }

   public final void setGroups(List<SimilarGroup> groups) {
      this.groups = groups;
   }

   /**
    * Called with the scan result. The adapter is created even for an empty list, and in that case
    * the empty-state layout is shown alongside it.
    */
   public static final void onGroupsLoaded(SimilarPicActivity this$0, List groups) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.setGroups(groups);
      this$0.setAdapter3(new SimilarRecyclerAdapter(this$0.getGroups()));
      if (groups.size() <= 0 ) {
         LinearLayout _linearlayout = (LinearLayout) this$0.findViewById(R.id.file_empty_common_layout);
         Intrinsics.checkNotNullExpressionValue(_linearlayout, "file_empty_common_layout");
         _linearlayout.setVisibility(View.VISIBLE);
      }
      RecyclerView.LayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(this$0);
      ((RecyclerView) this$0.findViewById(R.id.similar_recyclerView_common)).setLayoutManager(layoutManager);
      ((RecyclerView) this$0.findViewById(R.id.similar_recyclerView_common)).setAdapter(this$0.getAdapter());
      // The loading view is hidden whether or not any groups were found.
      RelativeLayout loadingLayout = (RelativeLayout) this$0.findViewById(R.id.feedback_loading_layout);
      Intrinsics.checkNotNullExpressionValue(loadingLayout, "feedback_loading_layout");
      loadingLayout.setVisibility(View.GONE);
   }

   @Override
   public String getPageName() {
      return "space_similar_file";
   }
}
