package com.daldedex.cleaner.biz_scenes.scenes.sub.ui;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;

import com.daldedex.cleaner.biz_scenes.R;
import com.daldedex.cleaner.biz_virus.VirusMainScenesActivity;
import com.daldedex.cleaner.common.view.anim.EffectAnimButton;

import app.cleaner.ui.AppUtils;
import app.cleaner.ui.VirusAppCountdown;

/**
 * The pop-up of a newly installed app ("scenes_package_name"): its icon and name, and the go
 * button counting down (VirusAppCountdown) to the virus scan's scene path
 * (VirusMainScenesActivity).
 */
public class ScenesVirusAppActivity extends ScenesBaseActivity {
    public static final String EXTRA_PACKAGE_NAME = "scenes_package_name";

    /** The count-down still opens the scan when it ends: cleared once the user acted. */
    public boolean navigationPending = true;
    /** The count-down reached its last second. */
    public boolean countdownDone;

    /**
     * Static entry points onto the open step, the flag and the button, for VirusAppCountdown.
     */
    public static void goToTask(ScenesVirusAppActivity activity) {
        activity.goToTask();
    }

    public static void setCountdownDone(ScenesVirusAppActivity activity, boolean done) {
        activity.countdownDone = done;
    }

    public static EffectAnimButton getGoButton(ScenesVirusAppActivity activity) {
        return activity.goTaskButton;
    }

    @Override
    public String getPageName() {
        return "scenes_virus_app_page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra, the name stays empty and the shield stays as the icon.
        String packageName = getIntent().getStringExtra(EXTRA_PACKAGE_NAME);
        String appName = packageName == null ? "" : packageName;
        ImageView image = findViewById(R.id.iv_scenes_main_view);
        // The shield is set first, so a package that cannot be resolved still shows an icon.
        image.setImageResource(R.drawable.scenes_icon_virus);
        if (packageName != null) {
            PackageManager pm = getPackageManager();
            try {
                ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
                // The label and the icon replace the package name and the shield only when the
                // package resolves.
                appName = pm.getApplicationLabel(info).toString();
                image.setImageDrawable(pm.getApplicationIcon(info));
            } catch (PackageManager.NameNotFoundException e) {
                // Removed again: the shield and the package name stand for it.
            }
        }
        showCard(0, AppUtils.getStringById(R.string.scenes_virus_app_title),
                highlight(AppUtils.getFormattedString(R.string.scenes_virus_app_content, appName), appName),
                AppUtils.getStringById(R.string.scenes_virus_app_summary));
        startCountDown(new VirusAppCountdown(this, COUNT_DOWN_MILLIS, 1000), () -> goTaskButton.start());
    }

    @Override
    public void onCloseClick() {
        // Cleared before closing, so the count-down's end no longer opens the scan.
        navigationPending = false;
        super.onCloseClick();
    }

    @Override
    public void onGoClick() {
        // The user acted, so the count-down's end must not open the scan again.
        navigationPending = false;
        goToTask();
    }

    /** Opens the virus scan's scene path, once. */
    public void goToTask() {
        // The click and the count-down may both reach this. beginTask lets at most one open the
        // page.
        if (beginTask()) {
            openScenePage(new Intent(this, VirusMainScenesActivity.class));
        }
    }
}
