/*
 * Handles the confirm action of a delete dialog for a file fragment. onConfirm takes the selected
 * items out of the fragment's list and deletes them in the background. When deletion completes,
 * onDeleted resets the header checkbox, refreshes the count and the adapter, passes the deleted
 * items to the fragment callback, clears the selection and closes the dialog. The selection set is
 * shared with the caller and is emptied at the end.
 */
package app.cleaner.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.daldedex.spacefile.R;

import java.util.ArrayList;
import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteConfirmListener2 implements DeleteConfirmDialog.SimilarDeleteListener {
  public final View view;
  public final CleanBaseFragment fragment;
  public final HashSet<FileItem> selected;
  
  public DeleteConfirmListener2(CleanBaseFragment paramCommonFileFragment, HashSet<FileItem> paramHashSet, View paramView) {
    fragment = paramCommonFileFragment;
    selected = paramHashSet;
    view = paramView;
  }

  @Override
  public void onConfirm(DeleteConfirmDialog paramDeleteConfirmDialog) {
    Intrinsics.checkNotNullParameter(paramDeleteConfirmDialog, "spaceFileDeleteDialog");
    paramDeleteConfirmDialog.showProgress();
    // Walks the fragment list rather than the set, so the deleted items keep list order; set
    // entries not in the list are left out.
    ArrayList<FileItem> arrayList = new ArrayList<>();
    for (FileItem fileItem : (Iterable<FileItem>) fragment.getSpaceFileList()) {
      if (selected.contains(fileItem))
        arrayList.add(fileItem);
    } 
    // The items leave the visible list before the files are deleted.
    fragment.getSpaceFileList().removeAll(arrayList);
    View view = this.view;
    CleanBaseFragment commonFileFragment = fragment;
    HashSet<FileItem> hashSet = selected;
    // Fields are copied to locals so the callback captures them together with the dialog.
    AppUtils.deleteFilesInBackground(arrayList, () -> onDeleted(view, commonFileFragment, arrayList, hashSet, paramDeleteConfirmDialog));
  }

  /**
   * Runs when deletion is done. The fragment's view must contain the header checkbox, and the cast
   * below requires the fragment's callback to be a SynchronousDataCallback.
   */
  public static final void onDeleted(View paramView, CleanBaseFragment paramCommonFileFragment, ArrayList paramArrayList, HashSet paramHashSet, DeleteConfirmDialog paramDeleteConfirmDialog) {
    Intrinsics.checkNotNullParameter(paramCommonFileFragment, "this$0");
    Intrinsics.checkNotNullParameter(paramArrayList, "$selectedEntry");
    Intrinsics.checkNotNullParameter(paramDeleteConfirmDialog, "$spaceFileDeleteDialog");
    ((AppCompatCheckBox)paramView.findViewById(R.id.file_header_checkbox_common)).setChecked(false);
    // The count is recomputed from the list, which no longer holds the deleted items.
    paramCommonFileFragment.updateHeaderCount(paramCommonFileFragment.getSpaceFileList());
    RecyclerView.Adapter adapter = paramCommonFileFragment.getAdapter();
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
    ((BaseCleanActivity.SynchronousDataCallback)paramCommonFileFragment.getCallback()).dispatchSelection(paramArrayList);
    // Cleared after the dispatch, so the shared selection starts empty for the next action.
    paramHashSet.clear();
    paramDeleteConfirmDialog.dismiss();
  }
}
