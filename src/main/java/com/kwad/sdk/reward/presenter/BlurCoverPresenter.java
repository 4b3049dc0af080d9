/*
 * Shows a blurred copy of the ad cover. onCreate looks up the image view, and onBind takes the
 * first ad info's cover URL and loads it through the SDK image loader. A decode hook blurs the
 * bitmap before it is displayed. Subclasses can change the target view and its visibility by
 * overriding getCoverViewId and getBlurVisibility.
 */
package com.kwad.sdk.reward.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.kwad.sdk.KsAdSDKImpl;
import com.kwad.sdk.R;
import com.kwad.sdk.core.imageloader.ImageLoaderProxy;
import com.kwad.sdk.core.imageloader.core.DisplayImageOptionsCompat;
import com.kwad.sdk.core.imageloader.core.decode.DecodedResult;
import com.kwad.sdk.core.imageloader.core.listener.SimpleImageLoadingListener;
import com.kwad.sdk.core.imageloader.utils.BlurUtils;
import com.kwad.sdk.core.response.helper.AdInfoUtils;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.reward.BasePresenter;

import java.io.InputStream;

public class BlurCoverPresenter extends BasePresenter {
    public ImageView blurCover;

    private void loadBlurCover(String coverPath) {
        // An empty URL returns before the visibility changes, so the view stays as the layout set
        // it.
        if (TextUtils.isEmpty(coverPath)) {
            return;
        }
        blurCover.setVisibility(getBlurVisibility());
        // Loads with the SDK-wide context rather than the view's, and sets a blur radius of 50 in
        // the display options.
        ImageLoaderProxy.INSTANCE.load(KsAdSDKImpl.get().getContext(), coverPath, blurCover,
                new DisplayImageOptionsCompat.Builder().setBlurRadius(50).build(),
                new SimpleImageLoadingListener() {
                    // Blurs the decoded cover before it is shown
                    @Override
                    public boolean onDecode(String imageUri, InputStream imageStream, DecodedResult decodedResult) {
                        Bitmap decodedBitmap = BitmapFactory.decodeStream(imageStream);
                        // Stack-blurs the decoded bitmap with the same radius of 50 and puts the
                        // blurred bitmap in decodedResult for display.
                        decodedResult.mBitmap = BlurUtils.stackBlur(decodedBitmap, 50, false);
                        return true;
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, DecodedResult loadedResult) {
                    }
                });
    }

    @Override
    public void onBind() {
        super.onBind();
        AdTemplate adTemplate = this.rewardPresenter.adTemplate;
        // An empty adInfoList skips loading, leaving the cover view untouched.
        if (adTemplate.adInfoList.size() > 0) {
            AdInfo adInfo = adTemplate.adInfoList.get(0);
            loadBlurCover(AdInfoUtils.getCoverUrl(adInfo));
        }
    }

    @Override
    public void onCreate() {
        // onCreate must run before onBind, because loadBlurCover uses this view.
        this.blurCover = (ImageView) findViewById(getCoverViewId());
    }

    /**
     * Subclasses override this id and the visibility below to reuse the loader with another view.
     */
    public int getCoverViewId() {
        return R.id.ksad_blur_video_cover;
    }

    public int getBlurVisibility() {
        return View.VISIBLE;
    }
}
