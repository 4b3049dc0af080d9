/*
 * Handles the confirmed deletion of the selected files in a group shown by SimilarDetailsActivity.
 * onConfirm shows progress and collects the group's items that are in the selected set. It removes
 * them from the group's list at once and passes the same list to AppUtils.deleteFilesThenCall on a
 * new thread. When that calls back, removeSelectedItems updates the group's count and total size,
 * resets the header checkbox, redraws the list and header, clears the selection, marks
 * SimilarStore as changed and dismisses the dialog.
 */
package app.cleaner.ui;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.daldedex.spacefile.R;
import com.daldedex.spacefile.similar.SimilarDetailsActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteCallback implements DeleteConfirmDialog.SimilarDeleteListener {
    public final SimilarDetailsActivity activity;
    /**
     * The selection passed in by the caller; removeSelectedItems clears it once deletion has
     * called back.
     */
    public final HashSet<FileItem> selectedSet;

    public DeleteCallback(SimilarDetailsActivity activity, HashSet<FileItem> selectedSet) {
        this.activity = activity;
        this.selectedSet = selectedSet;
    }

    @Override
    public void onConfirm(DeleteConfirmDialog spaceFileDeleteDialog) {
        Intrinsics.checkNotNullParameter(spaceFileDeleteDialog, "spaceFileDeleteDialog");
        spaceFileDeleteDialog.showProgress();
        ArrayList<FileItem> deleteList = new ArrayList<>();
        SimilarGroup localGroup = activity.getGroup();
        if (localGroup != null) {
            List items = localGroup.items;
            if (items != null) {
                HashSet selected = selectedSet;
                // Walking the group's items rather than the set keeps the group's order and leaves
                // out selected items that are no longer in the group.
                Iterator<FileItem> it = items.iterator();
                while (it.hasNext()) {
                    FileItem item = it.next();
                    if (selected.contains(item)) {
                        deleteList.add(item);
                    }
                }
            }
        }
        SimilarGroup localActivityGroup = activity.getGroup();
        if (localActivityGroup != null) {
            List items3 = localActivityGroup.items;
            if (items3 != null) {
                // The items leave the group before the files are deleted, so the list the adapter
                // draws from already lacks them while the delete thread runs.
                items3.removeAll(deleteList);
            }
        }
        SimilarDetailsActivity localActivity = activity;
        HashSet selected2 = selectedSet;
        // The callback captures these locals, so after onConfirm returns it still works on the
        // same activity, list, set and dialog.
        DeleteTask task = () -> removeSelectedItems(localActivity, deleteList,  selected2, spaceFileDeleteDialog);
        // File deletion runs off the calling thread; deleteFilesThenCall is handed the task to run
        // after it.
        Thread delete = new Thread(() -> AppUtils.deleteFilesThenCall(deleteList, task));
        delete.start();
    }

    public static final void removeSelectedItems(SimilarDetailsActivity activity, ArrayList list, HashSet selectedSet, DeleteConfirmDialog dialog) {
        Integer count = null;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(list, "$deleteList");
        Intrinsics.checkNotNullParameter(dialog, "$spaceFileDeleteDialog");
        SimilarGroup group = activity.getGroup();
        if (group != null) {
            SimilarGroup group2 = activity.getGroup();
            if (group2 != null) {
                List items = group2.items;
                if (items != null) {
                    // onConfirm already removed the items, so this is the number left: 5 items
                    // with 2 deleted gives 3; a null list leaves count null.
                    count = items.size();
                }
            }
            group.count = count;
        }

        long var = 0L;

        Iterator<FileItem> it = list.iterator();
        while (it.hasNext()) {
            FileItem element = it.next();
            // Sums the deleted sizes: files of 100 and 50 subtract 150, so a totalSize of 500
            // becomes 350.
            var += element.size;
        }

        SimilarGroup group3 = activity.getGroup();
        Long totalSize = null;
        if (group3 != null) {
            totalSize = group3.totalSize;
        }
        SimilarGroup group4 = activity.getGroup();
        if (group4 != null) {
            group4.totalSize = (totalSize - var);
        }

        ((AppCompatCheckBox) activity.findViewById(R.id.similar_details_header_checkbox)).setChecked(false);
        RecyclerView.Adapter adapter = activity.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The adapter and header redraw from the updated group before the selection is cleared and
        // the dialog dismissed.
        SimilarDetailsActivity.refreshHeader(activity);
        selectedSet.clear();
        SimilarStore.changed = true;

        dialog.dismiss();
    }
}
