/*
 * Home-screen category action that launches the wxclean scan route through CleanTaskLauncher. It
 * passes the main_page and main_tools sources, key_last_wx_clean_time, the title, result title and
 * summary strings, and type 4. Cancel and failure do nothing, and the stored view is never read.
 */
package app.cleaner.ui;

import android.content.Context;
import android.view.View;

import com.daldedex.cleaner.biz_home.R;

public final class WxCleanAction implements CategoryClickListener {
    public final View view;

    public WxCleanAction(View view) {
        this.view = view;
    }

    /**
     * Both click overloads ignore their argument and launch the same scan.
     */
    @Override
    public void onSuccess(String str) {
        CleanTaskLauncher.launch("main_page", "main_tools", "key_last_wx_clean_time", "/wxclean/scan", R.string.wx_clean_title, R.string.wxclean_result_clean_title, Integer.valueOf(R.string.wxclean_result_clean_summary), 4);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onSuccess(Context context) {
        CleanTaskLauncher.launch("main_page", "main_tools", "key_last_wx_clean_time", "/wxclean/scan", R.string.wx_clean_title, R.string.wxclean_result_clean_title, Integer.valueOf(R.string.wxclean_result_clean_summary), 4);
    }

    @Override
    public void onFailure() {
    }
}
