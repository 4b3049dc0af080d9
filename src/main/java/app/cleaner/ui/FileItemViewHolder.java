/*
 * Binds the tools tab's file-category row. Each of its six buttons first goes through
 * AppUtils.requestStoragePermission, with an opener that runs when permission is reported granted.
 * CategoryOpener covers pictures, videos and music by carrying a title and a category code, and
 * documents, archives and downloads use their own openers. The same "main_page" and "main_tools"
 * names go into both the permission request and the route bundle of an opened category.
 */
package app.cleaner.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.daldedex.cleaner.biz_home.R;

/**
 * The tools tab's "my files" group: each button opens its file category on "/space_file/category"
 * through the storage-permission request. The view type is the layout id.
 */
public final class FileItemViewHolder extends BaseDataAdapter<ToolGroupEntity, RecyclerView.ViewHolder> {

    public FileItemViewHolder(ToolGroupEntity fileInfo) {
        super(fileInfo);
    }

    @Override
    public int getViewType() {
        return R.layout.tool_item_space_file;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        // The view is inflated with the parent's layout params but not attached to it, because
        // RecyclerView adds item views itself.
        return LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, int position) {
        View itemView = holder.itemView;
        // The listeners are set again on every bind. setOnClickListener replaces the earlier
        // listener, so rebinding never stacks them.
        itemView.findViewById(R.id.tool_group_btn_pic).setOnClickListener(
                v -> requestStorage(v, new CategoryOpener(v, "我的图片", 4)));
        itemView.findViewById(R.id.tool_group_btn_video).setOnClickListener(
                v -> requestStorage(v, new CategoryOpener(v, "我的视频", 5)));
        itemView.findViewById(R.id.tool_group_btn_music).setOnClickListener(
                v -> requestStorage(v, new CategoryOpener(v, "我的音乐", 6)));
        itemView.findViewById(R.id.tool_group_btn_word).setOnClickListener(
                v -> requestStorage(v, new DocumentsCategoryOpener(v)));
        itemView.findViewById(R.id.tool_group_btn_zip).setOnClickListener(
                v -> requestStorage(v, new ZipToolOpener(v)));
        itemView.findViewById(R.id.tool_group_btn_download).setOnClickListener(
                v -> requestStorage(v, new DownloadCategoryOpener(v)));
    }

    /** The view's context must be an Activity, as for the other tool groups. */
    private static void requestStorage(View view, CategoryClickListener listener) {
        AppUtils.requestStoragePermission((Activity) view.getContext(), listener, "main_page", "main_tools");
    }

    /**
     * Opens one media category (4 pictures, 5 videos, 6 music), as DocumentsCategoryOpener does for
     * the documents.
     */
    public static final class CategoryOpener implements CategoryClickListener {
        public final View view;
        public final String title;
        public final int categoryType;

        public CategoryOpener(View view, String title, int categoryType) {
            this.view = view;
            this.title = title;
            this.categoryType = categoryType;
        }

        @Override
        public void onSuccess(Context context) {
            // Both success callbacks lead to the same open. Failure and cancel do nothing, so the
            // user stays on the tools tab.
            open();
        }

        @Override
        public void onSuccess(String permission) {
            open();
        }

        @Override
        public void onFailure() {
        }

        @Override
        public void onCancel() {
        }

        private void open() {
            // The bundle carries title_txt and category_type straight from the constructor; for
            // example, the video button sends "我的视频" and 5.
            Bundle bundle = new Bundle();
            bundle.putString("title_txt", title);
            bundle.putInt("category_type", categoryType);
            // The source page names are added to the same bundle before it is handed to Router.
            BaseActivity.putPageInfo(bundle, "main_page", "main_tools");
            Router.startActivity(view.getContext(), bundle, "/space_file/category", -1);
        }
    }
}
