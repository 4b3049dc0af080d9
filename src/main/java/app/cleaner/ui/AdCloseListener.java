/*
 * Ad event listener that, when an ad closes, shows the clean result on the held activity and then
 * marks that activity's ad as closed; clicks and shows are ignored.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.pub.ui.CommonCleanActivity;

public final class AdCloseListener implements AdEventListener {
    public final CommonCleanActivity activity;

    public AdCloseListener(CommonCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
        CommonCleanActivity.showResult(activity);
        CommonCleanActivity.setAdClosed(activity, true);
    }

    @Override
    public void onAdShown() {
    }
}
