package com.daldedex.cleaner.biz_scenes.scenes.sub.ui;

import com.daldedex.cleaner.biz_scenes.R;

import app.cleaner.ui.AppUtils;
import app.cleaner.ui.CpuTempReader;
import app.cleaner.ui.ThreadPool;

/**
 * The boost as a full page, on the recent-apps key: the number of apps running in the background,
 * counted on the pool, and the same count-down to the boost's scene path as ScenesBootActivity.
 */
public class ScenesBootFullActivity extends ScenesBootActivity {

    @Override
    public String getPageName() {
        return "scenes_boost_full_page";
    }

    @Override
    public int getLayoutId() {
        // This is the full-page layout, which holds the garbage_scan_full views that showFigures
        // writes.
        return R.layout.activity_scenes_full;
    }

    @Override
    public void showFigures() {
        // The unit is fixed before the count arrives. The size view keeps the layout's text until
        // then.
        setText(R.id.garbage_scan_full_unit, "个");
        setText(R.id.tv_scenes_summary, AppUtils.getStringById(R.string.scenes_boosting_hint));
        // Replaces the memory figure of ScenesBootActivity. The count-down in onCreate starts
        // without waiting for this count.
        ThreadPool.instance.execute(0, new ThreadPool.ResultTask<Integer>() {
            @Override
            public Integer doInBackground() {
                return CpuTempReader.getAppCount();
            }

            @Override
            public void onResult(Integer count) {
                setText(R.id.garbage_scan_full_size, String.valueOf(count));
                setText(R.id.tv_scenes_title, AppUtils.getFormattedString(R.string.scenes_boosting_text, String.valueOf(count)));
            }
        });
    }
}
