package com.daldedex.cleaner.biz_scenes.scenes.sub.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.daldedex.cleaner.biz_scenes.R;

import app.cleaner.ui.AppUtils;
import app.cleaner.ui.SceneCountdownTimer;

/**
 * The useless-images pop-up: its clean button opens the small images' scene path
 * ("/space_file/small"). Its count-down (SceneCountdownTimer) runs where the close button comes,
 * which shows once it ends.
 */
public class ScenesUnlessImageActivity extends ScenesBaseActivity {
    /** The seconds before the close button shows. */
    public static final long CLOSE_DELAY_MILLIS = 3000;

    /**
     * Static entry points onto the timer text, the timer and the close button, for
     * SceneCountdownTimer to swap them.
     */
    public static TextView getTimerText(ScenesUnlessImageActivity activity) {
        return activity.findViewById(R.id.tv_timer_text);
    }

    public static View getTimerLayout(ScenesUnlessImageActivity activity) {
        return activity.findViewById(R.id.rl_timer_layout);
    }

    public static View getCloseButton(ScenesUnlessImageActivity activity) {
        return activity.findViewById(R.id.iv_scenes_close);
    }

    @Override
    public String getPageName() {
        return "scenes_unless_image_page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showCard(R.drawable.scenes_icon_image, AppUtils.getStringById(R.string.scenes_unless_image_title), null,
                AppUtils.getStringById(R.string.scenes_unless_image_summary));
        goTaskButton.setText(AppUtils.getStringById(R.string.scenes_unless_image_clean));
        // The close button is hidden before the count-down starts. onBackPressed reads its
        // visibility, so back does nothing until the count-down has shown it.
        getCloseButton(this).setVisibility(View.GONE);
        getTimerLayout(this).setVisibility(View.VISIBLE);
        // 3000 ms at a 1000 ms step is three seconds.
        startCountDown(new SceneCountdownTimer(this, CLOSE_DELAY_MILLIS, 1000), () -> goTaskButton.start());
    }

    @Override
    public void onBackPressed() {
        // Only the close button closes the pop-up, once it shows.
        if (getCloseButton(this).getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        }
    }

    @Override
    public void onGoClick() {
        // Repeated clicks open the path at most once.
        if (beginTask()) {
            openScenePath("/space_file/small");
        }
    }
}
