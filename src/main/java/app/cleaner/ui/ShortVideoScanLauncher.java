package app.cleaner.ui;

import android.content.Context;
import android.view.View;

import com.daldedex.cleaner.biz_home.R$string;

/**
 * Both permission-result overloads start the short-video scan tool with the same arguments; denial
 * and cancel do nothing.
 */
public final class ShortVideoScanLauncher implements PermissionCallback {
    public final View itemView;

    public ShortVideoScanLauncher(View view) {
        itemView = view;
    }

    @Override
    public void onPermissionResult(Context context) {
        final EventTracker2.ToolLauncher launcher = EventTracker2.toolLauncher;
        launcher.launch(
                "main_page",
                "main_tools",
                "key_last_short_video_clean_time",
                "/short_video/scan",
                R$string.short_video_title,
                R$string.short_video_result_clean_title,
                R$string.short_video_result_clean_summary,
                itemView.getContext(),
                6
        );
    }

    @Override
    public void onPermissionResult(String permission) {
        final EventTracker2.ToolLauncher launcher = EventTracker2.toolLauncher;
        launcher.launch(
                "main_page",
                "main_tools",
                "key_last_short_video_clean_time",
                "/short_video/scan",
                R$string.short_video_title,
                R$string.short_video_result_clean_title,
                R$string.short_video_result_clean_summary,
                itemView.getContext(),
                6
        );
    }

    @Override
    public void onPermissionDenied() {}

    @Override
    public void onPermissionCancelled() {}
}
