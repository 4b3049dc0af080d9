/*
 * Listens for ad events on behalf of the garbage-clean activity. Shown and click events are
 * ignored; only a close event calls the activity's static handleAdClosed with the stored activity.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.biz_garbage.ScenesGarbageCleanActivity;

public final class AdCallback implements AdEventListener {

    public final ScenesGarbageCleanActivity activity;

    public AdCallback(ScenesGarbageCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
        ScenesGarbageCleanActivity.handleAdClosed(activity);
    }
}
