/*
 * Builds a grid page over the file list held by the base fragment. onCreateView wires a
 * FileGridCommonRecyclerAdapter, a select-all checkbox and a delete button, and writes the item
 * count into the header. Deleting goes through a confirmation dialog whose listener is given this
 * fragment, the selection and the root view. removeItems then drops those items from the list,
 * refreshes the count and redraws the grid. Selection is kept in two places that are updated
 * together: the adapter's selected set and each item's selected flag.
 */
package app.cleaner.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldedex.spacefile.R;
import com.daldedex.spacefile.common.FileGridCommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Section of space files; title, list and listener must not be null, and the base class receives
 * them before the checks run. It is the grid tab of a file page (the grid twin of
 * CommonFileFragment): three thumbnails a row, "select all", delete of the selection.
 */
public final class SpaceFileSectionItem extends CleanBaseFragment implements SpaceFilePresenter {
    /**
     * Null until onCreateView runs, which is why removeItems checks it before notifying.
     */
    public FileGridCommonRecyclerAdapter adapter;

    public SpaceFileSectionItem(String str, int i, ArrayList<FileItem> arrayList, BaseCleanActivity.SelectionListener selectionListener) {
        super(str, i, arrayList, selectionListener);
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(arrayList, "spaceFileList");
        Intrinsics.checkNotNullParameter(selectionListener, "iSynchronousData");
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.space_file_common_fragment, container, false);
        adapter = new FileGridCommonRecyclerAdapter(getSpaceFileList(), getType(), new SpaceFileHeaderBinder(this, root));
        RecyclerView recyclerView = root.findViewById(R.id.file_recyclerView_common);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
        showCount(root, getSpaceFileList().size());
        if (getSpaceFileList().isEmpty()) {
            root.findViewById(R.id.file_empty_common_layout).setVisibility(View.VISIBLE);
        }

        AppCompatCheckBox selectAll = root.findViewById(R.id.file_header_checkbox_common);
        // The selected set is cleared and then refilled with the whole list when the box is
        // checked. Every item flag then follows the box, and the listener is told the new state.
        // For example, unchecking leaves an empty set and every flag false.
        selectAll.setOnClickListener(view -> {
            HashSet<FileItem> selected = adapter.getSelectedItems();
            selected.clear();
            if (selectAll.isChecked()) {
                selected.addAll(getSpaceFileList());
            }
            for (FileItem item : getSpaceFileList()) {
                item.selected = selectAll.isChecked();
            }
            adapter.notifyDataSetChanged();
            adapter.listener.onItemChecked(selectAll.isChecked());
        });

        AppCompatButton button = root.findViewById(R.id.file_button_common);
        // The delete button starts disabled and unselected.
        button.setSelected(false);
        button.setEnabled(false);
        button.setOnClickListener(view -> {
            HashSet<FileItem> selected = adapter.getSelectedItems();
            // With nothing selected, no dialog opens; instead a toast asks the user to select
            // files before deleting.
            if (selected.size() > 0) {
                new DeleteConfirmDialog(view.getContext(), selected.size(), new EmptyDeleteCallback(),
                        new DeleteConfirmListener2(this, selected, root)).show();
            } else {
                Toast.makeText(AppContext.getContext(), "请选中文件后，删除", Toast.LENGTH_SHORT).show();
            }
        });
        return root;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void removeItems(ArrayList<FileItem> deleteList) {
        // removeAll matches items through equals and removes every occurrence of each deleted item
        // from the shared list.
        getSpaceFileList().removeAll(deleteList);
        updateHeaderCount(getSpaceFileList());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateHeaderCount(ArrayList<FileItem> list) {
        // getView() must be non-null here, since showCount reads the header and the context from
        // it.
        showCount(getView(), list.size());
    }

    /** "共N个<word>", the number in the tab colour. */
    public void showCount(View root, int count) {
        // For count 12 the text is "共12个" followed by the type name and a space. The span runs
        // from index 1 to 3, end exclusive, which colours exactly "12".
        String text = "共" + count + "个" + getTypeName() + " ";
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(root.getContext(), R.color.tabBottomTintColor)),
                1, String.valueOf(count).length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ((AppCompatTextView) root.findViewById(R.id.file_header_common)).setText(span);
    }

    @Override
    public FileGridCommonRecyclerAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The items come from the constructor's list and outlive this fragment, so their flags are
        // cleared to keep a later page from showing them as selected.
        for (FileItem item : getSpaceFileList()) {
            item.selected = false;
        }
    }
}
