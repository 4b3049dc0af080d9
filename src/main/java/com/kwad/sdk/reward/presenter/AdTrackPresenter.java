/*
 * Watches the ad's track target while the presenter is bound. onBind points an AdTracker at the
 * target taken from the template and registers it with the host context; onUnbind unregisters it.
 * Each tracking event is passed on, in order, to the optional reward callback, the reward listener
 * and the reward presenter.
 */
package com.kwad.sdk.reward.presenter;

import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdInfoUtils;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.reward.BasePresenter;
import com.kwad.sdk.reward.kwai.RewardCallback;
import com.kwad.sdk.reward.listener.RewardListener;
import com.kwad.sdk.utils.AdTracker;

public class AdTrackPresenter extends BasePresenter implements AdTracker.Listener {
    public AdInfo adInfo;
    public AdTracker tracker;
    public RewardListener callback;

    public AdTrackPresenter() {
    }

    @Override
    public void onBind() {
        super.onBind();
        this.adInfo = AdInfoHelper.getAdInfo(rewardPresenter.adTemplate);
        // One tracker is kept across binds; later binds only move it to the new target.
        if (this.tracker == null) {
            this.tracker = new AdTracker(AdInfoUtils.getTrackTarget(this.adInfo));
        } else {
            this.tracker.setTarget(AdInfoUtils.getTrackTarget(this.adInfo));
        }
        callback = rewardPresenter.rewardListener;

        // Registration comes after the target is set, and onUnbind must undo it with the same host
        // context.
        tracker.register(rewardPresenter.hostContext, this);
    }

    @Override
    public void onTrack(String deeplinkUrl) {
        // Only the reward callback is optional; the listener and presenter are notified on every
        // event.
        RewardCallback rewardCallback = rewardPresenter.rewardCallback;
        if (rewardCallback != null) {
            rewardCallback.onTrack();
        }

        this.callback.onTrack();
        this.rewardPresenter.onTrack();
    }

    @Override
    public void onUnbind() {
        tracker.unregister(rewardPresenter.hostContext);
    }
}
