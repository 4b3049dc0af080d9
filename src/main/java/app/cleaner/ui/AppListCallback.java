/*
 * Loads the installed-app list as a ThreadPool.ResultTask and then updates AppUninstallActivity
 * through its static accessors. When the list has entries, the placeholder is hidden, the content
 * is shown, and the count and list are stored.
 */
package app.cleaner.ui;

import android.view.View;

import com.daldedex.cleaner.biz_filemanager.AppUninstallActivity;
import com.daldedex.cleaner.biz_filemanager.R;

import java.util.List;

public class AppListCallback extends ThreadPool.ResultTask {
    public final AppUninstallActivity activity;

    public AppListCallback(AppUninstallActivity appUninstallActivity) {
        this.activity = appUninstallActivity;
    }

    @Override
    public void onResult(Object obj) {
        List list = (List) obj;
        // A null or empty list changes nothing, so the placeholder stays on screen.
        if (list != null && list.size() > 0) {
            AppUninstallActivity.getPlaceholderView(this.activity).setVisibility(View.GONE);
            AppUninstallActivity.getContentView(this.activity).setVisibility(View.VISIBLE);
            // The count is stored first and then read back into the formatted text, so 12 apps
            // fill app_installed_count with 12.
            AppUninstallActivity.setInstalledCount(this.activity, list.size());
            AppUninstallActivity.getCountTextView(this.activity).setText(this.activity.getString(R.string.app_installed_count, new Object[]{Integer.valueOf(AppUninstallActivity.getInstalledCount(this.activity))}));
            AppUninstallActivity.setAppList(this.activity, list);
        }
    }

    @Override
    public Object doInBackground() {
        return AppContext.getInstalledApps(false);
    }
}
