package common;

import android.view.View;

import com.daldedex.cleaner.biz_virus.VirusTransitionScenesActivity;

/**
 * The scene fix page's title back: goes the way of the back key.
 */
public class SceneTitleClickListener implements View.OnClickListener {
    public final VirusTransitionScenesActivity activity;

    public SceneTitleClickListener(VirusTransitionScenesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Back goes through the same handling as the back key.
        activity.onBackPressed();
    }
}
