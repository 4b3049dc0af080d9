/*
 * Ad event listener that finishes the given result activity when the ad is clicked or closed. A
 * shown ad leaves the activity as it is.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.pub.ui.CommonCleanResultActivity;

public final class CleanResultAdListener implements AdEventListener {
    public final CommonCleanResultActivity activity;

    public CleanResultAdListener(CommonCleanResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
        this.activity.finish();
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdClosed() {
        this.activity.finish();
    }
}
