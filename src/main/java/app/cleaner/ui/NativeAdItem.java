/*
 * List item that holds one NativeAd and renders it into a RecyclerView holder. bind attaches new
 * interaction and dislike listeners to the ad's source and maps the layout's view ids into an
 * AdViewBinder. It then builds a NativeAdRenderer for the ad container and asks the ad to show
 * itself. setNativeAd swaps the held ad so that a later bind renders the new one.
 */
package app.cleaner.ui;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.daldedex.cleaner.pub.R;
import com.vibranium.lib.core.widget.NativeViewAdContainer;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdItem extends BaseDataAdapter<NativeAd, RecyclerView.ViewHolder> {

    public final Activity activity;
    public final String adPosition;

    public NativeAdItem(NativeAd ad, Activity activity, String appAdPosition) {
        super(ad);
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(appAdPosition, "appAdPosition");
        this.activity = activity;
        adPosition = appAdPosition;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // When no ad is held, nothing is bound and the holder's views stay as they were.
        NativeAd ad = getData();
        if (ad != null) {
            // Returning here also skips replacing the listeners, so the source keeps whatever
            // listeners it had before.
            if (getActivity().isFinishing()) return;

            ((NativeAdSource) ad.source).interactionListener = new NativeAdInteractionListener(this);
            ((NativeAdSource) ad.source).dislikeListener = new NativeAdDislikeListener(this);

            // The listeners are created again on each bind and overwrite those already on the ad's
            // source. The binder maps each ad field to a view id inside the ad_container view, and
            // the same container is looked up again for the renderer.
            AdViewBinder.Builder builder = new AdViewBinder.Builder((NativeViewAdContainer) holder.itemView.findViewById(R.id.ad_container));
            builder.titleId = R.id.textview_title;
            builder.descId = R.id.tv_native_ad_desc;
            builder.mediaViewId = R.id.view_native_mideavie;
            builder.actionId = R.id.btn_native_creative;
            builder.imageId = R.id.iv_native_img_view;
            builder.logoId = R.id.adChoice;
            builder.iconId = R.id.iv_native_icon;
            AdViewBinder nativeViewBinder = builder.build();
            NativeAdRenderer nativeAdRenderer = NativeAdRenderer.create((NativeViewAdContainer) holder.itemView.findViewById(R.id.ad_container), nativeViewBinder);

            ad.show(getActivity(), nativeAdRenderer, null, "");
        }
    }

    @Override
    public int getViewType() {
        // The layout resource id itself is used as this item's view type.
        return R.layout.item_result_template_ad;
    }

    public final String getAdPosition() {
        return adPosition;
    }

    public final Activity getActivity() {
        return activity;
    }

    /**
     * Swaps the ad shown by this card; the caller then refreshes the item.
     */
    public final void setNativeAd(NativeAd vibNativeAd) {
        Intrinsics.checkNotNullParameter(vibNativeAd, "vibNativeAd");
        setData(vibNativeAd);
    }
}
