package app.cleaner.ui;

import android.view.View;

import com.baidu.mobads.sdk.api.CpuAdView;

/**
 * The content feed's load state (FeedAdView): when it fails, the loading view gives way to the
 * "no network" view, whose tap loads again.
 */
public class CpuAdListener implements CpuAdView.CpuAdViewInternalStatusListener {
    public final FeedAdView view;

    public CpuAdListener(FeedAdView view) {
        this.view = view;
    }

    @Override
    public void loadDataError(String message) {
        // Loading is cleared first, so a tap on the no-network view can start again.
        FeedAdView.setLoading(view, false);
        // INVISIBLE keeps its space in the layout, unlike GONE.
        FeedAdView.getLoadingLayout(view).setVisibility(View.INVISIBLE);
        FeedAdView.getNoNetLayout(view).setVisibility(View.VISIBLE);
        FeedAdView.notifyAdMessage(view, message);
    }
}
