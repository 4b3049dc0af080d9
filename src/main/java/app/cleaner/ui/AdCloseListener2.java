package app.cleaner.ui;

import com.daldedex.cleaner.pub.ui.CommonCleanResultActivity;

/**
 * Listener of the ad shown as the result page is left with back: the page finishes at once, so
 * nothing is left to do when the ad's events come.
 */
public final class AdCloseListener2 implements AdEventListener {
    public final CommonCleanResultActivity activity;

    public AdCloseListener2(CommonCleanResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdClicked() {
    }

    /**
     * Closing needs no follow-up here, because the page finished when the ad was shown.
     */
    @Override
    public void onAdClosed() {
    }
}
