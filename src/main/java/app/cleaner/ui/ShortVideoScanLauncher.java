/*
 * Category click listener that opens the short video scan. Both onSuccess overloads make the
 * identical CleanTaskLauncher.launch call, with the main-page source, the last-clean-time key, the
 * "/short_video/scan" route and the short video title and result strings. Success therefore
 * behaves the same whether it is reported with a context or with a permission, while failure and
 * cancel do nothing.
 */
package app.cleaner.ui;

import android.content.Context;
import android.view.View;

import com.daldedex.cleaner.biz_home.R;

public final class ShortVideoScanLauncher implements CategoryClickListener {
    public final View itemView;

    public ShortVideoScanLauncher(View view) {
        itemView = view;
    }

    @Override
    public void onSuccess(Context context) {
        CleanTaskLauncher.launch(
                "main_page",
                "main_tools",
                "key_last_short_video_clean_time",
                "/short_video/scan",
                R.string.short_video_title,
                R.string.short_video_result_clean_title,
                R.string.short_video_result_clean_summary,
                6
        );
    }

    @Override
    public void onSuccess(String permission) {
        CleanTaskLauncher.launch(
                "main_page",
                "main_tools",
                "key_last_short_video_clean_time",
                "/short_video/scan",
                R.string.short_video_title,
                R.string.short_video_result_clean_title,
                R.string.short_video_result_clean_summary,
                6
        );
    }

    @Override
    public void onFailure() {}

    @Override
    public void onCancel() {}
}
