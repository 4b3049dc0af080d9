/*
 * Shows the WeChat Download-folder files grouped by age and deletes the checked ones.
 * onViewCreated wires the adapter with a "scanning" empty view and calls loadFiles, which runs
 * WxFileLoadTask on the pool. That task later sets items and replaces the adapter data. The delete
 * button gathers the checked paths from items and asks for confirmation. It then deletes on the
 * pool and calls loadFiles again to rescan.
 */
package app.cleaner.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daldedex.cleaner.biz_wxclean.R;
import com.daldedex.cleaner.biz_wxclean.adapter.file.WxCleanFileDetailAdapter;
import com.daldedex.cleaner.pub.ui.widget.EmptyView;
import com.daldedex.cleaner.ui.recyclerview.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;

/**
 * The WeChat received-files page: the files of the Download folder by age group, each checkable;
 * the checked ones are deleted once the user confirms.
 */
public final class WxCleanFileListFragment extends BaseFragment {
    /**
     * Initial, empty data given to the adapter before the first load.
     */
    public final ArrayList<MultiItemEntity> list = new ArrayList<>();
    /**
     * Rows of the last load, set on the main thread by WxFileLoadTask; null until then, and read
     * by onDeleteClick.
     */
    public ArrayList<MultiItemEntity> items;
    public WxCleanFileDetailAdapter adapter;
    public EmptyView emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wx_clean_file_detail;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        adapter = new WxCleanFileDetailAdapter(list);
        emptyView = new EmptyView(requireContext());
        emptyView.setIcon(R.drawable.pub_empty);
        // Shown while the first scan runs; the load task changes the title to "no files found"
        // when it posts its result.
        emptyView.setTitle("文件扫描中……");
        adapter.setEmptyView(emptyView);
        RecyclerView recyclerView = view.findViewById(R.id.rv_wx_clean_file_detail);
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        loadFiles();
        view.findViewById(R.id.btn_wx_clean_file_detail_delete).setOnClickListener(v -> onDeleteClick(this));
    }

    public final void loadFiles() {
        // Runs WxFileLoadTask on the shared pool, passing 10 as the first argument; the delete
        // task passes 0.
        ThreadPool.instance.execute(10, new WxFileLoadTask(this));
    }

    /** The paths of the checked files of every group, then the confirm dialog; a toast if none. */
    public static void onDeleteClick(WxCleanFileListFragment fragment) {
        // Nothing loaded yet, or nothing found: the tap does nothing, not even a toast.
        if (fragment.items == null || fragment.items.isEmpty()) {
            return;
        }
        ArrayList<String> checkedFiles = new ArrayList<>();
        for (MultiItemEntity entity : fragment.items) {
            // Only group rows are walked. File rows also sit flat in items, so reading them
            // through their groups counts each file once.
            if (entity instanceof WxGroupItem) {
                for (MultiItemEntity item : ((WxGroupItem) entity).getSubItems()) {
                    // Every sub item of a WxGroupItem is cast to WxFileItem; WxFileLoadTask adds
                    // only those.
                    WxFileData data = ((WxFileItem) item).getData();
                    if (data.checked) {
                        checkedFiles.add(data.file.getPath());
                    }
                }
            }
        }
        if (checkedFiles.isEmpty()) {
            Toast.makeText(AppContext.getContext(), "没有要删除的文件！", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog gets the count, e.g. 3 for three checked files. On confirm, deletion runs on
        // the pool and loadFiles then rescans, so the removed files drop out of the list.
        ImageLoader.showDeleteConfirm(fragment.getActivity(), checkedFiles.size(),
                v -> ThreadPool.instance.execute(0, new DeleteFilesTask(checkedFiles, fragment::loadFiles)), null);
    }
}
