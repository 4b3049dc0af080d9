/*
 * Lists the installed apps and lets each one be removed through the system's delete screen.
 * onCreate sets up the bar and the RecyclerView, then hands an AppListCallback to ThreadPool.
 * setAppList installs the list, a new adapter and an AppUninstallCallback for row clicks. The
 * static helpers expose the page's fields and views. setSelectedPosition records the row being
 * removed, requestUninstall starts the delete screen, and onActivityResult checks that row's
 * package again to update the row and the count.
 */
package com.daldedex.cleaner.biz_filemanager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldedex.cleaner.ui.recyclerview.RecyclerViewNoBugLinearLayoutManager;

import java.util.List;

import app.cleaner.ui.AppContext;
import app.cleaner.ui.AppInfo;
import app.cleaner.ui.AppListCallback;
import app.cleaner.ui.AppUninstallAdapter;
import app.cleaner.ui.AppUninstallCallback;
import app.cleaner.ui.BaseActivity;
import app.cleaner.ui.ThreadPool;

/**
 * The installed apps (AppListCallback) with icon, name and install date; "uninstall" asks the
 * system to uninstall the app, and its row shows "uninstalled" once the app is gone.
 */
@Route(path = "/app/uninstall")
public final class AppUninstallActivity extends BaseActivity {
    /**
     * Request code that ties the delete screen's return to the check in onActivityResult.
     */
    public static final int REQUEST_UNINSTALL = 1;

    /**
     * Shown in the count text; onActivityResult lowers it by one for each app it finds removed,
     * e.g. 12 becomes 11.
     */
    public int installedCount;
    /**
     * Row of the app last sent for removal; -1 means none, which the range check in
     * onActivityResult skips.
     */
    public int selectedPosition = -1;
    public List<AppInfo> appList;
    public AppUninstallAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_uninstall);
        ((TextView) findViewById(R.id.activity_bar_title)).setText(R.string.app_uninstall_title);
        findViewById(R.id.fra_back).setOnClickListener(v -> finish());
        ((RecyclerView) findViewById(R.id.rv_app_uninstall)).setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        // The list is built through AppListCallback rather than here, so appList and adapter stay
        // null until setAppList runs; onActivityResult allows for that.
        ThreadPool.instance.execute(0, new AppListCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The system's page gives no reliable result: the app is looked for again
        if (requestCode == REQUEST_UNINSTALL && appList != null && selectedPosition >= 0 && selectedPosition < appList.size()) {
            AppInfo app = appList.get(selectedPosition);
            // The uninstalled flag stops a second result for the same row from lowering the count
            // twice, and the package check leaves the row alone when the user cancelled.
            if (!app.uninstalled && !AppContext.isPackageInstalled(this, app.packageName)) {
                app.uninstalled = true;
                adapter.notifyItemChanged(selectedPosition);
                installedCount--;
                getCountTextView(this).setText(getString(R.string.app_installed_count, installedCount));
            }
        }
    }

    public static void setSelectedPosition(AppUninstallActivity activity, int position) {
        activity.selectedPosition = position;
    }

    public static void requestUninstall(AppUninstallActivity activity, Activity host, String packageName) {
        // The package: scheme names the app for ACTION_DELETE, e.g. package:com.example.app.
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName));
        // The result goes to host's onActivityResult, so the check on this page runs only when
        // host is this page.
        host.startActivityForResult(intent, REQUEST_UNINSTALL);
    }

    public static View getPlaceholderView(AppUninstallActivity activity) {
        return activity.findViewById(R.id.app_uninstall_loading);
    }

    public static View getContentView(AppUninstallActivity activity) {
        return activity.findViewById(R.id.app_uninstall_content);
    }

    public static void setInstalledCount(AppUninstallActivity activity, int count) {
        activity.installedCount = count;
    }

    public static int getInstalledCount(AppUninstallActivity activity) {
        return activity.installedCount;
    }

    public static TextView getCountTextView(AppUninstallActivity activity) {
        return activity.findViewById(R.id.tv_app_install_count);
    }

    /**
     * Sets the list and adapter together, because onActivityResult reads a position in appList and
     * notifies the adapter at that same index.
     */
    public static void setAppList(AppUninstallActivity activity, List<AppInfo> list) {
        activity.appList = list;
        activity.adapter = new AppUninstallAdapter(activity, list);
        activity.adapter.setClickCallback(new AppUninstallCallback(activity));
        ((RecyclerView) activity.findViewById(R.id.rv_app_uninstall)).setAdapter(activity.adapter);
    }

    @Override
    public String getPageName() {
        return "app_uninstall_page";
    }
}
