/*
 * Handles the confirm action of the delete dialog on a RedundantDetailsActivity. onConfirm shows
 * progress and collects the group's files that are in the selection. It removes them from the
 * group's file list at once and hands them to AppUtils.deleteFilesInBackground. The completion
 * callback, deleteSelected, then recomputes the group's count and total size, unchecks the header
 * checkbox, refreshes the list and the header, clears the selection, sets ScanState.dataChanged
 * and dismisses the dialog.
 */
package app.cleaner.ui;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.daldedex.spacefile.R;
import com.daldedex.spacefile.redundant.RedundantDetailsActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteConfirmCallback implements DeleteConfirmDialog.SimilarDeleteListener {

    public final RedundantDetailsActivity activity;
    /**
     * Selection set; deleteSelected clears it once the background deletion completes.
     */
    public final HashSet<FileItem> selected;

    public DeleteConfirmCallback(RedundantDetailsActivity activity, HashSet<FileItem> selected) {
        this.activity = activity;
        this.selected = selected;
    }

    @Override
    public void onConfirm(DeleteConfirmDialog spaceFileDeleteDialog) {
        Intrinsics.checkNotNullParameter(spaceFileDeleteDialog, "spaceFileDeleteDialog");
        spaceFileDeleteDialog.showProgress();
        // Built by walking the group's files rather than the set, so the order follows the group
        // and any selected items not in the group are ignored.
        final ArrayList deleteList = new ArrayList();
        DuplicateGroup duplicateGroup = activity.getGroup();
        if (duplicateGroup != null) {
            ArrayList items = duplicateGroup.files;
            if (items != null) {
                HashSet selected = this.selected;
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    FileItem item = (FileItem) element;
                    if (selected.contains((Object) item)) {
                        deleteList.add(item);
                    }
                }

            }
        }

        DuplicateGroup duplicateGroup2 = activity.getGroup();
        if (duplicateGroup2 != null) {
            ArrayList items = duplicateGroup2.files;
            if (items != null) {
                // deleteList must be filled before this, because removeAll uses it. Removing the
                // items before the background delete means the group list no longer holds them
                // when deleteSelected notifies the adapter.
                items.removeAll(deleteList);
            }
        }

        AppUtils.deleteFilesInBackground(deleteList, () -> {
            deleteSelected(activity, deleteList, selected, spaceFileDeleteDialog);
        });

    }

    public static final void deleteSelected(RedundantDetailsActivity activity, ArrayList deleteList, HashSet selected, DeleteConfirmDialog spaceFileDeleteDialog) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(deleteList, "$deleteList");
        Intrinsics.checkNotNullParameter(spaceFileDeleteDialog, "$spaceFileDeleteDialog");

        DuplicateGroup group = activity.getGroup();
        if (group != null) {
            DuplicateGroup innerGroup = activity.getGroup();
            Integer size = null;
            if (innerGroup != null) {
                ArrayList items = innerGroup.files;
                if (items != null) {
                    size = items.size();
                }
            }
            // fileCount becomes the size of the remaining list, or null when the file list is
            // missing.
            group.fileCount = size;
        }

        long deleteSize = 0L;
        Iterator iterator = deleteList.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            FileItem item = (FileItem) element;
            // Adds up the sizes of the removed items; e.g. items of 1200 and 800 give 2000.
            deleteSize += item.size;
        }

        DuplicateGroup g = activity.getGroup();
        if (g != null) {
            DuplicateGroup innerGroup = activity.getGroup();
            // Subtracts the deleted bytes, so a total of 5000 with 2000 deleted becomes 3000.
            g.totalSize = innerGroup != null ? innerGroup.totalSize - deleteSize : null;
        }

        AppCompatCheckBox checkBox = activity.findViewById(R.id.similar_details_header_checkbox);
        checkBox.setChecked(false);

        RecyclerView.Adapter adapter = activity.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        RedundantDetailsActivity.refreshHeader(activity);
        // The selection is cleared and the static dataChanged flag is set before the dialog
        // closes, on every completed deletion.
        selected.clear();
        ScanState.dataChanged = true;
        spaceFileDeleteDialog.dismiss();
    }
}
