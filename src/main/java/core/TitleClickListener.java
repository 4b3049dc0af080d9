package core;

import android.view.View;

import com.daldedex.cleaner.biz_virus.VirusMainActivityNew;

/**
 * The title bar's back: goes the way of the back key, which asks before leaving the scan.
 */
public class TitleClickListener implements View.OnClickListener {
    /**
     * Holds the page for as long as the listener lives, so it should not outlive the page's title
     * bar.
     */
    public final VirusMainActivityNew activity;

    public TitleClickListener(VirusMainActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Routing through the back key keeps one exit path, so the title button and the key ask
        // the same question before leaving.
        activity.onBackPressed();
    }
}
