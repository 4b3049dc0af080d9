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
     * Both click overloads ignore their argument and launch the same scan using the view's own
     * context.
     */
    @Override
    public void onCategoryClick(String str) {
        ToolLauncher.Companion companion = ToolLauncher.Companion;
        Context context = this.view.getContext();
        // The trailing 4 is passed through as it stands.
        companion.launch("main_page", "main_tools", "key_last_wx_clean_time", "/wxclean/scan", R.string.wx_clean_title, R.string.wxclean_result_clean_title, Integer.valueOf(R.string.wxclean_result_clean_summary), context, 4);
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onCategoryClick(Context context) {
        ToolLauncher.Companion companion = ToolLauncher.Companion;
        Context viewContext = this.view.getContext();
        companion.launch("main_page", "main_tools", "key_last_wx_clean_time", "/wxclean/scan", R.string.wx_clean_title, R.string.wxclean_result_clean_title, Integer.valueOf(R.string.wxclean_result_clean_summary), viewContext, 4);
    }

    @Override
    public void onShow() {
    }
}
