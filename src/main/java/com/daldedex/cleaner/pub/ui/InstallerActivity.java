package com.daldedex.cleaner.pub.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldedex.cleaner.pub.R;

import java.io.File;

import app.cleaner.ui.ApkInstaller;
import app.cleaner.ui.BaseActivity;
import app.cleaner.ui.InstallReceiver;

/**
 * The install prompt for an app an ad downloaded (ApkFileCleaner finds the APK): the app's icon and
 * name, and a button that hands the APK to the system installer (ApkInstaller.installApk). When a
 * package has been installed (InstallReceiver), the prompt closes.
 */
public final class InstallerActivity extends BaseActivity {
    /** The APK's path. */
    public static final String EXTRA_PATH = "apk_path";
    /** The ad SDK that downloaded it ("pangle", "ks", "ylh"). */
    public static final String EXTRA_SOURCE = "apk_source";

    /** The prompt on screen, which an install closes; null when none is. */
    private static InstallerActivity showing;

    private InstallReceiver installReceiver;

    /** Opens the prompt for the APK at path, from any context. */
    public static void launch(Context context, String path, String source) {
        Intent intent = new Intent(context, InstallerActivity.class);
        intent.putExtra(EXTRA_PATH, path);
        intent.putExtra(EXTRA_SOURCE, source);
        // NEW_TASK lets the prompt open from a context that is not an activity, such as the
        // application or a service.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * A package has been installed: the prompt on screen has done its part and closes. The
     * receiver unregisters itself.
     */
    public static void handleInstallBroadcast(Context context) {
        // The broadcast is not matched to this APK's package: any package install closes the
        // prompt on screen.
        if (showing != null) {
            showing.finish();
        }
    }

    @Override
    public String getPageName() {
        return "installer_page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_installer);
        // The most recently created prompt takes the field, so an older prompt still open is no
        // longer closed by an install.
        showing = this;
        // EXTRA_PATH is required, since File throws NullPointerException on a null path.
        File apk = new File(getIntent().getStringExtra(EXTRA_PATH));
        ImageView icon = findViewById(R.id.installer_icon);
        TextView name = findViewById(R.id.installer_name);
        // The app's icon and name come from the archive; an archive the package manager cannot
        // read shows the default icon and the file's name.
        PackageManager pm = getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(apk.getPath(), 0);
        if (info != null && info.applicationInfo != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            // Pointing the source dirs at the archive lets loadIcon and loadLabel read its
            // resources instead of looking for an installed copy.
            appInfo.sourceDir = apk.getPath();
            appInfo.publicSourceDir = apk.getPath();
            icon.setImageDrawable(appInfo.loadIcon(pm));
            name.setText(appInfo.loadLabel(pm));
        } else {
            icon.setImageResource(android.R.drawable.sym_def_app_icon);
            name.setText(apk.getName());
        }
        findViewById(R.id.installer_install).setOnClickListener(v -> ApkInstaller.installApk(this, apk));
        findViewById(R.id.installer_close).setOnClickListener(v -> finish());

        installReceiver = new InstallReceiver(this);
        // PACKAGE_ADDED carries a package: URI, so the filter needs this scheme or it matches
        // nothing.
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        registerReceiver(installReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        // A newer prompt may have replaced this one in showing, so only this page's own entry is
        // cleared.
        if (showing == this) {
            showing = null;
        }
        try {
            unregisterReceiver(installReceiver);
        } catch (IllegalArgumentException e) {
            // An install came first: the receiver has unregistered itself.
        }
        super.onDestroy();
    }
}
