package support;

import android.view.View;

import com.daldedex.cleaner.biz_virus.VirusMainScenesActivity;

/**
 * The scene scan page's title back: goes the way of the back key, which asks before leaving.
 */
public class TitleClickListener implements View.OnClickListener {
    public final VirusMainScenesActivity activity;

    public TitleClickListener(VirusMainScenesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Same exit as the back key, so the leave question shows for both.
        activity.onBackPressed();
    }
}
