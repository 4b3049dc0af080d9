/*
 * Shows one category of files as a checkable vertical list, with a header that counts the files, a
 * select-all checkbox and a delete button. onCreateView inflates the layout, builds the adapter
 * over the base fragment's file list, and wires the checkbox and the button. The adapter's
 * selected set decides what a delete acts on, and each FileItem's selected flag mirrors it for the
 * rows. Confirming a delete goes through a dialog listener that is given this fragment and the
 * root view. Once the view exists, removeItems and updateHeaderCount refresh the list and the
 * header.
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
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.daldedex.cleaner.ui.recyclerview.RecyclerViewNoBugLinearLayoutManager;
import com.daldedex.spacefile.R;
import com.daldedex.spacefile.common.FileVerticalCommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashSet;

public class CommonFileFragment extends CleanBaseFragment {

    /**
     * Set in onCreateView and null before that, which is why the click handlers and removeItems
     * check it.
     */
    public FileVerticalCommonRecyclerAdapter adapter;

    public CommonFileFragment(String title, int type, ArrayList<FileItem> spaceFileList, BaseCleanActivity.SelectionListener iSynchronousData) {
        super(title, type, spaceFileList, iSynchronousData);
    }

    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root does not take layout params from the container.
        View inflate = inflater.inflate(R.layout.space_file_common_fragment, null);
        // The adapter gets the same list the header counts and the checkbox walks, plus an item
        // listener holding this fragment and the root view.
        adapter = new FileVerticalCommonRecyclerAdapter(getSpaceFileList(), getType(), new FileItemListener(this, inflate));


        int count = getSpaceFileList().size();
        // The header text is a one-character prefix, the count, a one-character unit, the type
        // name and a trailing space.
        StringBuilder unitStringBuilder = new StringBuilder();
        unitStringBuilder.append("\u5171");
        unitStringBuilder.append(count);
        unitStringBuilder.append("\u4e2a");
        unitStringBuilder.append(getTypeName());
        unitStringBuilder.append(" ");

        ForegroundColorSpan textColor = new ForegroundColorSpan(ContextCompat.getColor(inflate.findViewById(R.id.file_header_common).getContext(), R.color.tabBottomTintColor));
        SpannableString spannableString = new SpannableString(unitStringBuilder.toString());
        // Colors only the digits: the span starts after the one-character prefix and runs for the
        // count's digit length, so a count of 12 colors indices 1 to 3.
        spannableString.setSpan(textColor, 1, (count + "").length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ((AppCompatTextView) inflate.findViewById(R.id.file_header_common)).setText(spannableString);

        // The empty layout is only made visible here, and only when the list starts empty.
        if (count <= 0) {
            // 如果长度是0， 显示空的布局
            LinearLayout emptyLayout = inflate.findViewById(R.id.file_empty_common_layout);
            emptyLayout.setVisibility(View.VISIBLE);
        }

        // 头部全选的按钮
        inflate.findViewById(R.id.file_header_checkbox_common).setOnClickListener(view -> {
            // The click has already toggled the checkbox, so isChecked gives the new state.
            if ((((AppCompatCheckBox) inflate.findViewById(R.id.file_header_checkbox_common))).isChecked()) {
                if (adapter != null) {
                    HashSet<FileItem> items = adapter.getSelectedItems();
                    if (items != null) {
                        // The selected set is a HashSet, so items that were already selected are
                        // not added twice.
                        items.addAll(getSpaceFileList());
                    }
                }
                for (FileItem eachItem : getSpaceFileList()) {
                    eachItem.selected = true;
                }
            } else {
                if (adapter != null) {
                    HashSet<FileItem> items = adapter.getSelectedItems();
                    if (items != null) {
                        items.clear();
                    }
                }

                for (FileItem eachItem : getSpaceFileList()) {
                    eachItem.selected = false;
                }
            }
            if (adapter != null) {
                // Rebinds every row so that each checkbox shows its item's updated selected flag.
                adapter.notifyDataSetChanged();
            }
        });

        ((AppCompatButton) inflate.findViewById(R.id.file_button_common)).setSelected(false);
        ((AppCompatButton) inflate.findViewById(R.id.file_button_common)).setEnabled(false);

        ((RecyclerView) inflate.findViewById(R.id.file_recyclerView_common)).setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this.getContext()));
        ((RecyclerView) inflate.findViewById(R.id.file_recyclerView_common)).setAdapter(adapter);

        // 删除的按钮
        ((AppCompatButton) inflate.findViewById(R.id.file_button_common)).setOnClickListener((view) -> {
            // The selection is read when the button is clicked, not captured when the view is
            // built.
            HashSet<FileItem> allSelectedFiles = adapter != null ? adapter.getSelectedItems() : null;
            if (allSelectedFiles != null && allSelectedFiles.size() > 0) {
                // The dialog shows how many files are selected and passes the same set to the
                // confirm listener along with the root view.
                new DeleteConfirmDialog(view.getContext(), allSelectedFiles.size(),
                        new EmptyDeleteCallback(),
                        new DeleteConfirmListener2(this, allSelectedFiles, inflate)).show();
            } else {
                // Shown when nothing is selected or the adapter is missing.
                Toast.makeText(AppContext.getContext(), "\u8bf7\u9009\u4e2d\u6587\u4ef6\u540e\uff0c\u5220\u9664", Toast.LENGTH_SHORT).show();
            }
        });


        return inflate;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void removeItems(ArrayList<FileItem> deleteList) {
        // removeAll drops every element equal to one in deleteList, so the list shrinks before the
        // header is recounted.
        getSpaceFileList().removeAll(deleteList);
        // 更新页面的数值
        updateHeaderCount(getSpaceFileList());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The selected flags live on the FileItem objects rather than on the fragment, so they are
        // cleared here when it is destroyed.
        for (FileItem item : getSpaceFileList()) {
            item.selected = false;
        }
    }

    @SuppressLint("SetTextI18n")
    public final void updateHeaderCount(ArrayList<FileItem> deleteList) {
        // 更新页面的数值
        int count = 0;
        // A null list counts as 0.
        if (deleteList != null) {
            count = deleteList.size();
        }
        StringBuilder unitStringBuilder = new StringBuilder();
        unitStringBuilder.append("\u5171");
        unitStringBuilder.append(count);
        unitStringBuilder.append("\u4e2a");
        unitStringBuilder.append(getTypeName());
        unitStringBuilder.append(" ");
        // getView() is used without a null check, so this must only run while the fragment's view
        // exists.
        ForegroundColorSpan textColor = new ForegroundColorSpan(ContextCompat.getColor(((AppCompatTextView) getView().findViewById(R.id.file_header_common)).getContext(), R.color.tabBottomTintColor));
        SpannableString spannableString = new SpannableString(unitStringBuilder.toString());
        spannableString.setSpan(textColor, 1, (count + "").length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ((AppCompatTextView) getView().findViewById(R.id.file_header_common)).setText(spannableString);
    }

    public final FileVerticalCommonRecyclerAdapter getAdapter() {
        return adapter;
    }
}
