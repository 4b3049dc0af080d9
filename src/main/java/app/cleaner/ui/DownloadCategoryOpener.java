/*
 * Listener whose two success callbacks open the same download category page through the router,
 * using the held view's context. The failure and cancel callbacks do nothing.
 */
package app.cleaner.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * 点击视图，跳转到“我的下载”分类页面
 */
public final class DownloadCategoryOpener implements CategoryClickListener {
    public final View view;

    public DownloadCategoryOpener(View view) {
        this.view = view;
    }

    @Override
    public void onSuccess(String categoryName) {
        // The bundle handed to the route carries the page title and category_type 20.
        Bundle bundle = new Bundle();
        bundle.putString("title_txt", "我的下载");
        bundle.putInt("category_type", 20);
        Context context = view.getContext();
        // The bundle is tagged with main_page and main_tools before it is given to the router.
        BaseActivity.putPageInfo(bundle, "main_page", "main_tools");
        Router.startActivity(context, bundle, "/space_file/category", -1);
    }

    @Override
    public void onSuccess(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("title_txt", "我的下载");
        bundle.putInt("category_type", 20);
        Context context1 = view.getContext();
        BaseActivity.putPageInfo(bundle, "main_page", "main_tools");
        Router.startActivity(context1, bundle, "/space_file/category", -1);
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onCancel() {
    }
}
