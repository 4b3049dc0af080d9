/*
 * Fragment that lists scanned voice files for cleanup and deletes the ones the user ticks.
 * onViewCreated sets up the list with an empty adapter and a scanning-state empty view, then
 * starts VoiceScanTask on the shared pool. Static helpers expose the adapter, the empty view, the
 * checkedFiles setter and the load call. The delete button walks checkedFiles group by group and
 * collects the paths of checked file items. After a confirmation dialog, it hands those paths to
 * DeleteFilesTask.
 */
package app.cleaner.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daldedex.cleaner.biz_wxclean.R;
import com.daldedex.cleaner.biz_wxclean.adapter.voice.WxCleanVoiceDetailAdapter;
import com.daldedex.cleaner.pub.ui.widget.EmptyView;
import com.daldedex.cleaner.ui.recyclerview.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WxCleanVoiceFragment extends BaseFragment {

    /**
     * Holds group entities rather than files. It is set through setCheckedFiles and stays null
     * until then; while it is null or empty, the delete button does nothing.
     */
    public ArrayList<MultiItemEntity> checkedFiles;
    public WxCleanVoiceDetailAdapter voiceAdapter;
    public EmptyView emptyView;

    /**
     * These static helpers take the fragment explicitly and only forward to its fields or methods.
     */
    public static final WxCleanVoiceDetailAdapter getVoiceAdapter(WxCleanVoiceFragment fragment) {
        return fragment.voiceAdapter;
    }

    public static final EmptyView getEmptyView(WxCleanVoiceFragment fragment) {
        return fragment.emptyView;
    }

    public static final void callLoadVoiceFiles(WxCleanVoiceFragment fragment) {
        fragment.loadVoiceFiles();
    }

    public static final void setCheckedFiles(WxCleanVoiceFragment fragment, ArrayList files) {
        fragment.checkedFiles = files;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wx_clean_file_detail;
    }

    public final void loadVoiceFiles() {
        // Priority 10 is the highest value the pool's execute declares, so the scan goes ahead of
        // queued lower-priority work.
        ThreadPool.instance.execute(10, new VoiceScanTask(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerViewNoBugLinearLayoutManager layoutManager;
        Intrinsics.checkParameterIsNotNull(view, "view");
        // The adapter starts with an empty list, so the empty view with its icon and scanning
        // title shows until data arrives.
        ArrayList list = new ArrayList();
        this.voiceAdapter = new WxCleanVoiceDetailAdapter(list);
        Context it = getContext();
        Intrinsics.checkNotNull(it);
        Intrinsics.checkExpressionValueIsNotNull(it, "context!!");
        this.emptyView = new EmptyView(it);
        EmptyView emptyViewRef = this.emptyView;
        Intrinsics.checkNotNull(emptyViewRef);
        emptyViewRef.setIcon(R.drawable.pub_empty);
        emptyViewRef = this.emptyView;
        Intrinsics.checkNotNull(emptyViewRef);
        emptyViewRef.setTitle("语音扫描中……");
        BaseQuickAdapter adapter = this.voiceAdapter;
        Intrinsics.checkNotNull(adapter);
        adapter.setEmptyView((View)this.emptyView);
        layoutManager = new RecyclerViewNoBugLinearLayoutManager(this.getContext());

        View rvWxClean = this.getView();
        ((RecyclerView)rvWxClean.findViewById(R.id.rv_wx_clean_file_detail)).setLayoutManager(layoutManager);
        View rvWxClean1 = this.getView();
        ((RecyclerView)rvWxClean1.findViewById(R.id.rv_wx_clean_file_detail)).setAdapter((RecyclerView.Adapter)this.voiceAdapter);
        // Loading starts only after the RecyclerView has its layout manager and adapter.
        loadVoiceFiles();
        // The click listener forwards to onDeleteClick, which does the collecting and confirming.
        View btnWxClean = this.getView();
        ((AppCompatButton)btnWxClean.findViewById(R.id.btn_wx_clean_file_detail_delete)).setOnClickListener(v -> onDeleteClick(this, v));
    }

    /**
     * Runs only from the confirm callback. fragment and checkedFile must not be null, or the
     * checks throw.
     */
    public static final void deleteCheckedFiles(WxCleanVoiceFragment fragment, ArrayList checkedFile, View it) {
        Intrinsics.checkParameterIsNotNull(fragment, "this$0");
        Intrinsics.checkParameterIsNotNull(checkedFile, "$checkedFile");
        // Priority 0 is the lowest, so deletion waits behind any queued higher-priority work such
        // as a scan.
        ThreadPool.instance.execute(0, (Runnable)(new DeleteFilesTask(checkedFile, fragment)));
    }

    public static final void onDeleteClick(WxCleanVoiceFragment fragment, View it) {
        Intrinsics.checkParameterIsNotNull(fragment, "this$0");
        // A fresh list is built on each click, and the confirm callback captures that same list.
        ArrayList checkedFile = new ArrayList();
        if (fragment.checkedFiles != null) {
            ArrayList files = fragment.checkedFiles;
            Intrinsics.checkNotNull(files);
            // A null or empty checkedFiles ends the click silently, with no toast and no dialog.
            if (files.size() > 0) {
                ArrayList groups = (ArrayList)fragment.checkedFiles;
                Intrinsics.checkNotNull(groups);
                Iterable groupIterable = (Iterable)groups;
                Iterator groupIterator = groupIterable.iterator();

                while(groupIterator.hasNext()) {
                    Object groupElement = groupIterator.next();
                    MultiItemEntity group = (MultiItemEntity)groupElement;
                    // Only WxCleanGroupItem entries are expanded, and only their WxCleanFileItem
                    // children are counted. Entities of other types are skipped.
                    if (group instanceof WxCleanGroupItem) {
                        List subItems = ((WxCleanGroupItem)group).getSubItems();
                        Intrinsics.checkExpressionValueIsNotNull(subItems, "subItems");
                        Iterable itemIterable = (Iterable)subItems;
                        Iterator itemIterator = itemIterable.iterator();

                        while(itemIterator.hasNext()) {
                            Object itemElement = itemIterator.next();
                            MultiItemEntity item = (MultiItemEntity)itemElement;
                            if (item instanceof WxCleanFileItem) {
                                WxCleanFileData fileData = ((WxCleanFileItem)item).getData();
                                // For example, two groups of 3 and 2 files with 1 and 2 of them
                                // checked collect 3 paths.
                                if (fileData.checked) {
                                    checkedFile.add(fileData.file.getPath());
                                }
                            }
                        }
                    }
                }

                // When nothing is checked, a short toast says so and no dialog opens.
                if (checkedFile.size() == 0) {
                    Toast.makeText(AppContext.getContext(), "没有要删除的文件！", Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog receives the path count and a confirm callback that schedules
                    // deletion. Nothing is deleted unless that callback runs.
                    ImageLoader.showDeleteConfirm(fragment.getActivity(), checkedFile.size(), v -> deleteCheckedFiles(fragment, checkedFile, v), null);
                }
            }
        }
    }
}
