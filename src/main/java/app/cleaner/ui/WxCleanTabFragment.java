/*
 * Abstract tab fragment that lists cleanable images. onViewCreated builds a
 * WxCleanImageDetailAdapter with an empty view titled "图片扫描中……", sets it on the RecyclerView, and
 * calls loadItems, which queues a WxImageLoadTask on the ThreadPool. Static accessors such as
 * setItems and getAdapter let other classes reach the fragment's list and views. The delete button
 * gathers the checked file paths from items, asks for confirmation, and then queues a
 * DeleteFilesTask with them. Subclasses supply getExtensions.
 */
package app.cleaner.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daldedex.cleaner.biz_wxclean.R;
import com.daldedex.cleaner.biz_wxclean.adapter.image.WxCleanImageDetailAdapter;
import com.daldedex.cleaner.pub.ui.widget.EmptyView;
import com.daldedex.cleaner.ui.recyclerview.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class WxCleanTabFragment extends BaseFragment {

    /**
     * Created in onViewCreated; null before then.
     */
    public WxCleanImageDetailAdapter adapter;
    /**
     * Stays null until setItems assigns it, so a delete tap before that does nothing.
     */
    public ArrayList<MultiItemEntity> items;

    public EmptyView emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wx_clean_detail_image;
    }

    public abstract List<String> getExtensions();

    public String getTitle() {
        return null;
    }

    /**
     * Reloads by queueing another load task through loadItems.
     */
    public static final void refreshData(WxCleanTabFragment fragment) {
        fragment.loadItems();
    }

    public static final EmptyView getEmptyView(WxCleanTabFragment fragment) {
        return fragment.emptyView;
    }

    public static final WxCleanImageDetailAdapter getAdapter(WxCleanTabFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Only replaces the reference; the adapter is not notified here.
     */
    public static final void setItems(WxCleanTabFragment fragment, ArrayList items) {
        fragment.items = items;
    }

    /**
     * Each call queues a separate WxImageLoadTask for this fragment; nothing here cancels or
     * merges an earlier one.
     */
    public final void loadItems() {
        ThreadPool.instance.execute(10, new WxImageLoadTask(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ArrayList<MultiItemEntity> list = new ArrayList<>();
        adapter = new WxCleanImageDetailAdapter(list);
        emptyView = new EmptyView(getContext());

        Intrinsics.checkNotNull(emptyView);
        emptyView.setIcon(R.drawable.pub_empty);
        Intrinsics.checkNotNull(emptyView);
        emptyView.setTitle("图片扫描中……");
        BaseQuickAdapter adapter = this.adapter;
        Intrinsics.checkNotNull(adapter);
        // The empty view with the scanning title shows while the adapter's list is empty, which
        // covers the time before loading completes.
        adapter.setEmptyView(emptyView);
        RecyclerViewNoBugLinearLayoutManager rvManager =
                new RecyclerViewNoBugLinearLayoutManager(getContext());

        ((RecyclerView) (getView() == null ? null : getView().findViewById(R.id.rv_wx_clean_detail_video))).setLayoutManager(rvManager);
        ((RecyclerView) (getView() == null ? null : getView().findViewById(R.id.rv_wx_clean_detail_video))).setAdapter(adapter);

        // Loading starts only after the adapter has been set on the RecyclerView.
        loadItems();

        ( getView() == null ? null : getView().findViewById(R.id.btn_wx_clean_detail_video_delete)).setOnClickListener(view1 -> onDeleteClick(this,view1));
    }

    /**
     * Deletion runs on the ThreadPool with the checked paths; the view argument is not used.
     */
    public static final void onConfirmDelete(WxCleanTabFragment fragment, ArrayList checkedFiles, View view) {
        ThreadPool.instance.execute(0, new DeleteFilesTask(checkedFiles, fragment));
    }

    /**
     * Collects checked paths in three levels: group items, then their WechatVideoGridProvider
     * sub-items, then each provider's image items.
     */
    public static final void onDeleteClick(WxCleanTabFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ArrayList arrayList = new ArrayList();
        //选中的图片
        if (fragment.items != null) {
            Intrinsics.checkNotNull(fragment.items);
            // A null or empty items list returns without any toast or dialog.
            if (fragment.items.size() > 0) {
                Iterator iterator = fragment.items.iterator();
                Iterator iterator2;
                while (iterator.hasNext()) {
                    MultiItemEntity entity = (MultiItemEntity) iterator.next();
                    // Entries that are not group items, and sub-items that are not
                    // WechatVideoGridProvider, add nothing.
                    if (entity instanceof WxCleanImageDetailGroupItem) {
                        WxCleanImageDetailGroupItem imageDetailGroupItem = (WxCleanImageDetailGroupItem) entity;
                        Iterable subItems = imageDetailGroupItem.getSubItems();
                        Intrinsics.checkNotNullExpressionValue(subItems, "subItems");
                        iterator2 = subItems.iterator();
                        while (iterator2.hasNext()) {
                            MultiItemEntity multiItemEntity = (MultiItemEntity) iterator2.next();
                            if (multiItemEntity instanceof WechatVideoGridProvider) {
                                Iterator<WxCleanImageItemProvider> it = ((WechatVideoGridProvider) multiItemEntity).data.items.iterator();
                                while (it.hasNext()) {
                                    WxCleanImageDetailModel entity2 = it.next().getItem();
                                    // Only checked models add their filePath. A path present in
                                    // two groups is added twice, since arrayList is a plain list.
                                    if (entity2.checked) {
                                        arrayList.add(entity2.filePath);
                                    }
                                }
                            }
                        }
                    }
                }

                // The dialog is given the count of checked paths. Its confirm click calls
                // onConfirmDelete with the same list, and no cancel listener is passed.
                if (arrayList.size() != 0) {
                    ImageLoader.showDeleteConfirm(fragment.getActivity(), arrayList.size(), v -> {
                        onConfirmDelete(fragment, arrayList, v);
                    }, (View.OnClickListener) null);
                } else {
                    // With no checked files, a toast says there is nothing to delete; 0 is the
                    // short duration.
                    Toast.makeText(AppContext.getContext(), "没有要删除的文件！", 0).show();
                }
            }
        }
    }

}
