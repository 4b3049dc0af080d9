/*
 * Loads a native ad, renders it into a layout and keeps refreshing it on the main thread. The
 * constructor creates and initialises the loader. Loads pass this object as listener; onComplete
 * posts the ad as message 1001, and handleMessage binds the ad's views and renders it while the
 * activity is alive. Renders, impressions and loads each re-arm a single pending refresh message,
 * 1002, due ten seconds later.
 */
package app.cleaner.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.alvalix.proxima.R;
import com.alvalix.proxima.activity.ProximaScenesActivity;
import com.vibranium.lib.core.widget.NativeViewAdContainer;

@SuppressLint("LongLogTag")
public class NativeAdController implements AdLoadCompleteListener, Handler.Callback, AdShowListener {

    public RelativeLayout container;
    public Activity activity;
    /**
     * Main-looper handler with this object as callback, so message handling and view binding run
     * on the UI thread whatever thread reports a load.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    public final NativeAdLoader loader;
    public long lastRefreshTime = 0;


    public NativeAdController(@NonNull Activity activity, @NonNull RelativeLayout container) {
        new Handler(Looper.getMainLooper());
        loader = new NativeAdLoader(
                activity,
                AppUtils.getShortCode(33),
                AppUtils.getContentWidthDp(activity, 2),
                260
        );
        this.activity = activity;
        this.container = container;
        loader.init();
    }

    @Override
    public void onComplete(@NonNull AdData adData, boolean isProgressActive) {
        // Pending refreshes are dropped and an unhandled earlier result is replaced, so only the
        // newest ad gets rendered.
        handler.removeMessages(1002);
        handler.removeMessages(1003);
        handler.removeMessages(1001);
        handler.obtainMessage(1001, adData).sendToTarget();
    }

    @Override
    public void onAdReady() {
        ProximaScenesActivity scenesActivity = ProximaScenesActivity.instance;
        if (scenesActivity != null) {
            scenesActivity.adReady = true;
        }
    }


    @Override
    public void onLoadStart() {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onLoadFail(AdException adException) {

    }

    /**
     * Clears the loader before loading again, then re-arms the ten-second refresh.
     */
    public void reloadAd() {
        // Get the current time
        long currentTime = SystemClock.elapsedRealtime();
        long timeSinceLastRefresh = currentTime - lastRefreshTime;
        loader.clear();
        loader.load(this);
        scheduleRefresh(false);
    }


    @Override
    public boolean handleMessage(@NonNull Message message) {
        switch (message.what) {
            case 1001:
                handler.removeMessages(1002);
                handler.removeMessages(1003);
                Object obj = message.obj;
                // A missing or finishing activity skips rendering and re-arms no refresh from this
                // message.
                if (activity != null && !activity.isFinishing()) {
                    scheduleRefresh(false);
                    Activity activity1 = this.activity;
                    NativeAdCreative adData = (NativeAdCreative) obj;
                    // The posted result is cast to NativeAdCreative, and this controller becomes
                    // its listener, so onAdShow calls back here.
                    if (adData.data != null) {
                        adData.listener = NativeAdController.this;
                    }
                    NativeViewAdContainer container1 = container.findViewById(R.id.ad_root_container);
                    AdViewBinder.Builder builder = new AdViewBinder.Builder(container1);
                    builder.titleView = R.id.textview_title;
                    builder.descView = R.id.tv_native_ad_desc;
                    builder.mediaView = R.id.view_native_mideaview;
                    builder.actionView = R.id.btn_native_creative;
                    builder.imageView = R.id.iv_native_img_view;
                    builder.logoView = R.id.adChoice;
                    builder.iconView = R.id.iv_native_icon;
                    AdViewBinder build = builder.build();
                    adData.render(activity1, NativeAdRenderer.create(container1, build), null);
                }
                break;
            case 1002:
                loader.load(this);
                scheduleRefresh(false);
                break;
            case 1003:
                loader.load(this);
                scheduleRefresh(false);
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }

    @Override
    public void onAdShow() {
        scheduleRefresh(false);
    }

    /**
     * Removing before sending keeps at most one refresh pending, so repeated calls push the next
     * load to 10000 ms after the latest call.
     */
    public final void scheduleRefresh(boolean z) {
        handler.removeMessages(1002);
        handler.sendEmptyMessageDelayed(1002, 10000);
    }

}
