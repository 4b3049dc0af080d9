/*
 * Receives the result of a home-page native ad request. On success, it passes the ad, the grid
 * adapter and the position string to HomeFragment, which shows a card. On failure, it sets a
 * shared flag. Both paths log only when the owning fragment has logging enabled.
 */
package app.cleaner.ui;

import android.util.Log;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoadListener implements AdLoadListener {

    public final HomeFragment owner;
    public final MediaGridAdapter adRequest;
    public final String position;

    public NativeAdLoadListener(HomeFragment owner, MediaGridAdapter adRequest, String position) {
        super();
        this.owner = owner;
        this.adRequest = adRequest;
        this.position = position;
    }

    public void onAdLoaded(NativeAd nativeAd) {
        if(HomeFragment.isLogEnabled(this.owner)) {
            Log.d(HomeFragment.getLogTag(this.owner),"onNativeAdLoaded: ");
        }
        // A null ad is ignored, so a success callback without an ad shows nothing.
        if (nativeAd != null) {
            // 显示原生广告
            HomeFragment owner = this.owner;
            MediaGridAdapter adRequest = this.adRequest;
            String position = this.position;
            // Throws if position is null, before any card is built.
            Intrinsics.checkNotNull(position,"appInAdPositionNativeTemplate");
            HomeFragment.showNativeAdCard(owner, adRequest, nativeAd, position);
        }
    }

    /**
     * Failures are logged, and the home page may ask for a native ad again on its next resume.
     */
    public void onAdFailed(CleanResult errorAD) {
        if(HomeFragment.isLogEnabled(this.owner)) {
            Log.d(HomeFragment.getLogTag(this.owner),Intrinsics.stringPlus("fail: ", errorAD));
        }
        AdFlags.LATEST_HOME_NATIVE_AD_SHOWN = true;
    }
}
