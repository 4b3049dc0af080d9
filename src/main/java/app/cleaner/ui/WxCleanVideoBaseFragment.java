/*
 * Shared base for the WeChat video detail screens. onViewCreated builds an empty adapter whose
 * empty view shows a scanning message, attaches it to the rv_chat_video list and starts loadVideos
 * on the thread pool. It then wires the scan-detail button to onDeleteClick. onDeleteClick gathers
 * the paths of checked videos from checkedItems, asks for confirmation, and only then hands the
 * paths to a background DeleteFilesTask. Subclasses implement getFilePaths and may override
 * getSubtitle.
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
import com.daldedex.cleaner.biz_wxclean.adapter.video.WxCleanVideoDetailAdapter;
import com.daldedex.cleaner.pub.ui.widget.EmptyView;
import com.daldedex.cleaner.ui.recyclerview.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * 微信清理视频基础Fragment抽象类
 * 用于微信视频分析的基础Fragment界面
 * 核心思路：提供视频扫描、显示、删除功能
 */
public abstract class WxCleanVideoBaseFragment extends BaseFragment {
    // 微信清理视频详情适配器
    public WxCleanVideoDetailAdapter adapter;
    // 空视图
    public EmptyView emptyView;
    // 当前列表数据
    public ArrayList<MultiItemEntity> checkedItems;

    /**
     * 删除确认后在后台删除选中的视频文件
     * @param fragment 当前Fragment实例
     * @param checkedFile 选中的文件列表
     * @param v 被点击的视图
     */
    public static final void onConfirmDelete(WxCleanVideoBaseFragment fragment, ArrayList checkedFile, View v) {
        // Deletion runs on a pool thread, so the confirm click returns at once; the clicked view
        // is not used.
        ThreadPool.instance.execute(0, new DeleteFilesTask(checkedFile, fragment));
    }

    /**
     * 删除按钮点击事件处理
     * 收集选中的视频文件并弹出删除确认
     * @param fragment 当前Fragment实例
     * @param v 被点击的视图
     */
    public static final void onDeleteClick(WxCleanVideoBaseFragment fragment, View v) {
        // Gathers file paths as plain strings from each checked video item.
        ArrayList checkedFile = new ArrayList();
        // If checkedItems is null or empty, the method ends without a toast or a dialog.
        if (fragment.checkedItems != null) {
            Intrinsics.checkNotNull(fragment.checkedItems);
            if (fragment.checkedItems.size() > 0) {
                Iterable items = fragment.checkedItems;
                Intrinsics.checkNotNull(items);
                // The walk goes three levels deep: group entries, then their grid sub-items, then
                // each grid's video providers. Entries of other types at the first two levels are
                // skipped.
                for (MultiItemEntity groupEntity : (Iterable<MultiItemEntity>) items) {
                    if (groupEntity instanceof WxCleanVideoDetailGroupItem) {
                        Iterable subItems = ((WxCleanVideoDetailGroupItem) groupEntity).getSubItems();
                        for (MultiItemEntity gridEntity : (Iterable<MultiItemEntity>) subItems) {
                            if (gridEntity instanceof WxCleanVideoDetailGridItem) {
                                Iterator<WxCleanVideoItemProvider> iterator =
                                        ((WxCleanVideoDetailGridItem) gridEntity).grid.items.iterator();
                                while (iterator.hasNext()) {
                                    VideoItemData fileItem = iterator.next().getItem();
                                    if (fileItem.checked) {
                                        checkedFile.add(fileItem.filePath);
                                    }
                                }
                            }
                        }
                    }
                }

                // Example: one group whose grid holds three videos, two of them checked, yields
                // two paths, so the dialog is told 2. If no video is checked, a toast is shown
                // instead.
                if (checkedFile.size() != 0) {
                    ImageLoader.showDeleteConfirm(fragment.getActivity(), checkedFile.size(),
                            clicked -> onConfirmDelete(fragment, checkedFile, clicked), null);
                } else {
                    Toast.makeText(AppContext.getContext(), "没有要删除的文件！", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Static accessor for the adapter field, which is null until onViewCreated runs.
     */
    public static final WxCleanVideoDetailAdapter getAdapter(WxCleanVideoBaseFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Replaces the list that onDeleteClick walks; the given list is stored as it is.
     */
    public static final void setCheckedItems(WxCleanVideoBaseFragment fragment, ArrayList<MultiItemEntity> items) {
        fragment.checkedItems = items;
    }

    public static final EmptyView getEmptyView(WxCleanVideoBaseFragment fragment) {
        return fragment.emptyView;
    }

    /**
     * Starts another load pass through loadVideos.
     */
    public static final void reload(WxCleanVideoBaseFragment fragment) {
        fragment.loadVideos();
    }

    public abstract List<String> getFilePaths();

    public final void loadVideos() {
        // Loading runs as a LoadVideosTask on the thread pool, not on the calling thread.
        ThreadPool.instance.execute(10, new LoadVideosTask(this));
    }

    /**
     * The default subtitle is null; subclasses may override it.
     */
    public String getSubtitle() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wx_clean_detail_video;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // The adapter starts with an empty list, so the empty view with the scanning title shows
        // until data arrives.
        this.adapter = new WxCleanVideoDetailAdapter(new ArrayList());
        Context emptyViewContext = this.getContext();
        Intrinsics.checkNotNull(emptyViewContext);
        Intrinsics.checkNotNullExpressionValue(emptyViewContext, "context!!");
        this.emptyView = new EmptyView(emptyViewContext);
        EmptyView empty = this.emptyView;
        Intrinsics.checkNotNull(empty);
        empty.setIcon(R.drawable.pub_empty);
        empty = this.emptyView;
        Intrinsics.checkNotNull(empty);
        empty.setTitle("视频扫描中……");
        BaseQuickAdapter adapter = this.adapter;
        Intrinsics.checkNotNull(adapter);

        // Registered as the adapter's empty view, so it takes the list's place while the data set
        // has no items.
        adapter.setEmptyView((View)this.emptyView);

        Context context = this.getContext();
        RecyclerViewNoBugLinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(context);
        View view1 = this.getView();

        ((RecyclerView)(view1 == null ? null : view1.findViewById(R.id.rv_chat_video)))
            .setLayoutManager((RecyclerView.LayoutManager)layoutManager);

        view1 = this.getView();

        ((RecyclerView)(view1 == null ? null : view1.findViewById(R.id.rv_chat_video)))
            .setAdapter((RecyclerView.Adapter)this.adapter);

        // Loading starts only after the layout manager and adapter are attached to the list.
        this.loadVideos();

        view1 = this.getView();

        ((AppCompatButton)(view1 == null ? null : view1.findViewById(R.id.btn_chat_video_scan_detail)))
            .setOnClickListener((clicked) -> {
                // Delete button; passes this fragment and the clicked view to the static
                // onDeleteClick.
                onDeleteClick(this, clicked);
            });
    }
}
