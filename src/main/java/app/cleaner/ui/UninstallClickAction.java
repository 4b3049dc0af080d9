/*
 * Handles a click on one row of AppUninstallAdapter. It reads the adapter's clickCallback, treats
 * it as an AppUninstallCallback, and records the row position as the activity's selected position.
 * It then asks that activity to uninstall the row's package.
 */
package app.cleaner.ui;

import android.view.View;

import com.daldedex.cleaner.biz_filemanager.AppUninstallActivity;
import kotlin.jvm.internal.Intrinsics;

public final class UninstallClickAction implements View.OnClickListener {
    public final AppUninstallAdapter adapter;
    public final int position;
    public final AppInfo appInfo;

    public UninstallClickAction(AppUninstallAdapter appUninstallAdapter, int position, AppInfo appInfo) {
        this.adapter = appUninstallAdapter;
        this.position = position;
        this.appInfo = appInfo;
    }

    @Override
    public void onClick(View view) {
        AppUninstallAdapter.ClickCallback clickCallback;
        clickCallback = adapter.clickCallback;
        // A null callback throws Kotlin's UninitializedPropertyAccessException naming
        // "mClickCallback", so the adapter's callback must be set before any click reaches this
        // handler.
        if (clickCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mClickCallback");
            throw null;
        } else {
            if (clickCallback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mClickCallback");
                throw null;
            } else {
                int position = this.position;
                String packageName = this.appInfo.packageName;
                // A null packageName fails here with an exception, before any position is recorded
                // or uninstall requested.
                Intrinsics.checkNotNullExpressionValue(packageName, "appInfoData.packageName");
                // The cast accepts only AppUninstallCallback; any other callback type throws
                // ClassCastException.
                AppUninstallCallback appUninstallCallback = (AppUninstallCallback) clickCallback;
                // The selected position is set first, so it is already in place when
                // requestUninstall runs.
                AppUninstallActivity.setSelectedPosition(appUninstallCallback.activity, position);
                AppUninstallActivity appUninstallActivity = appUninstallCallback.activity;
                AppUninstallActivity.requestUninstall(appUninstallActivity, appUninstallActivity, packageName);
            }
        }
    }
}
