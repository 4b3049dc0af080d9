package common;

import android.view.View;

import com.daldedex.cleaner.biz_virus.VirusTransitionActivity;

/**
 * The fix page's title back: goes the way of the back key.
 */
public class TitleClickListener implements View.OnClickListener {
    public final VirusTransitionActivity activity;

    public TitleClickListener(VirusTransitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Back goes through the same handling as the back key.
        activity.onBackPressed();
    }
}
