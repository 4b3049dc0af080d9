/*
 * Entry screen for the chat-app cleanup scan, reachable by its router path, which installs the
 * scan fragment and then checks whether access to /Android/data is needed. On Android 11 and
 * later, when no tree URI is stored and the directory permission is missing, it shows a confirm
 * dialog. Allow launches the system directory picker with request code 4, and Cancel closes the
 * screen. When the picker returns, onActivityResult stores the granted URI, takes a persistable
 * grant and posts true on the android_data_permission bus. A refused picker shows the dialog
 * again.
 */
package com.daldedex.cleaner.biz_wxclean;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.cleaner.ui.AppUtils;
import app.cleaner.ui.BaseActivity;
import app.cleaner.ui.DialogKeyListener;
import app.cleaner.ui.ImageLoader;
import app.cleaner.ui.KeyValueStore;
import app.cleaner.ui.PermissionUtils;
import app.cleaner.ui.WxCleanScanFragment;

/**
 * Registers this activity under the given path, so ARouter callers can open it by that string
 * instead of by class.
 */
@Route(path = "/wxclean/scan")
public final class WxCleanScanActivity extends BaseActivity
{
    @Override
    public String getPageName() {
        return "wx_clean_scan_page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_clean_scan);
        ((RelativeLayout) findViewById(R.id.nav_bar)).setOnClickListener(v -> onBackClick(this, v));
        ((TextView) findViewById(R.id.tv_nav_bar)).setText(AppUtils.getStringById(R.string.wx_clean_title));
        WxCleanScanFragment scanFragment = new WxCleanScanFragment();
        this.addFragment(scanFragment);
        // commitAllowingStateLoss avoids an exception if state was already saved; the transaction
        // may then be lost on restore.
        this.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, scanFragment).commitAllowingStateLoss();
        // Runs after the fragment is attached, so the scan screen sits behind the dialog.
        this.showDataPermissionDialog();
    }

    public static final void onBackClick(WxCleanScanActivity this$0, View v) {
        this$0.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4 is the code passed to requestDirectoryAccess in onAuthorizeClick; other results belong
        // to someone else.
        if (requestCode != 4) {
            return;
        }
        // -1 is Activity.RESULT_OK; a cancelled picker re-shows the dialog, so the user is asked
        // again until access is granted or they press Cancel.
        if (resultCode != -1) {
            this.showDataPermissionDialog();
        } else if (data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                // Stored before taking the grant; a non-empty value here is what makes later calls
                // to showDataPermissionDialog skip the dialog.
                KeyValueStore.putString("data_uri", uri.toString());
                // keep only the read/write grant bits so the tree stays accessible after restarts
                int takeFlags = data.getFlags() & (3);
                this.getContentResolver().takePersistableUriPermission(uri, takeFlags);
                // Notifies any bus subscriber that the tree is now available.
                LiveEventBus.get("android_data_permission").post(true);
            }
        }
    }

    public final void showDataPermissionDialog() {
        // from Android 11 on, /Android/data is only reachable through a granted document tree
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            CharSequence uri = KeyValueStore.getString("data_uri", null);
            // Either a stored URI or a directory permission reported by PermissionUtils is enough
            // to skip the dialog.
            if (TextUtils.isEmpty(uri)) {
                if (!PermissionUtils.hasDataDirPermission(this.getApplicationContext())) {
                    View.OnClickListener allowClickListener = (v) -> onAuthorizeClick(this, v);
                    View.OnClickListener cancelClickListener = (v) -> onCancelClick(this, v);
                    AlertDialog dialog = (new android.app.AlertDialog.Builder(this)).create();
                    // Showing a dialog on a finishing activity would fail with a leaked window, so
                    // nothing is shown then.
                    if (!this.isFinishing()) {
                        dialog.setCanceledOnTouchOutside(false);
                        // Touches outside are ignored; key presses go to DialogKeyListener, which
                        // is handed both the dialog and this activity.
                        dialog.setOnKeyListener(new DialogKeyListener(dialog, this));
                        dialog.show();
                        Window win = dialog.getWindow();
                        // The custom layout is set after show(), because show() builds the
                        // AlertDialog's own content and would replace a view set earlier.
                        win.setContentView(R.layout.dialog_common_confirm);
                        // Colour 0 is fully transparent, so only the custom layout's own
                        // background is visible.
                        win.setBackgroundDrawable(new ColorDrawable(0));
                        ((TextView) win.findViewById(R.id.content)).setText(Html.fromHtml(AppUtils.getStringById(R.string.wx_clean_android_data_permission)));
                        // Both buttons delegate to ImageLoader helpers that receive the dialog and
                        // the matching action listener.
                        win.findViewById(R.id.btnOk).setOnClickListener((v) -> ImageLoader.onDialogOkClick(dialog, allowClickListener, v));
                        win.findViewById(R.id.btnCancel).setOnClickListener((v) -> ImageLoader.onDialogCancelClick(dialog, cancelClickListener, v));
                    }
                }
            }
        }
    }

    public static final void onAuthorizeClick(WxCleanScanActivity this$0, View it) {
        // Request code 4 must match the check at the top of onActivityResult.
        PermissionUtils.requestDirectoryAccess("/Android/data", this$0, 4);
    }

    public static final void onCancelClick(WxCleanScanActivity this$0, View it) {
        this$0.finish();
    }
}
