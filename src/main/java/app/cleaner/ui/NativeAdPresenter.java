/*
 * Shows native ads in an activity's root layout and keeps reloading them. The constructor wires
 * two click listeners and starts a load. onComplete posts each loaded ad as MSG_AD_SHOW to a
 * main-thread Handler, which renders it into the ad container and arms a 10 s timer. The timer
 * fires as MSG_AD_DISMISS, which loads again and rearms itself. onAdShow and refreshAd also
 * restart the timer, and scheduleRefresh removes the pending timer message first, so at most one
 * such message is queued.
 */
package app.cleaner.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.alvalix.proxima.R;
import com.alvalix.proxima.activity.ProximaScenesActivity;
import com.vibranium.lib.core.widget.NativeViewAdContainer;

@SuppressLint("LongLogTag")
public class NativeAdPresenter implements AdLoadCompleteListener, Handler.Callback, AdShowListener {
    private static final int MSG_AD_SHOW = 1001;
    private static final int MSG_AD_DISMISS = 1002;
    private static final int MSG_AD_REFRESH =1003;
    public final NativeAdLoader adController;
    /**
     * Bound to the main looper with this as callback, so messages posted from load callbacks are
     * handled on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper(), this);

    public RelativeLayout rootLayout;

    public ViewGroup nonStandardLayout;
    public Activity activity;
    public long lastShowTime = 0;
    public NativeAdPresenter(@NonNull Activity activity, @NonNull RelativeLayout rootLayout) {
        new Handler(Looper.getMainLooper());
        this.adController = new NativeAdLoader(activity, AppUtils.getShortCode(34), 250, 150);
        this.activity = activity;
        this.rootLayout = rootLayout;
        this.nonStandardLayout = (ViewGroup) this.rootLayout.findViewById(R.id.view_non_standard_layout);
        this.rootLayout.findViewById(R.id.view_boost_layout).setOnClickListener(new BoostClickListener(this));
        this.rootLayout.findViewById(R.id.view_cpu_layout).setOnClickListener(new CpuClickListener(this));
        // The load starts last, after the layout fields are set, so a completion can rely on them.
        adController.load(this);

    }

    @Override
    public void onLoadStart() {
    }



    @Override
    public void onComplete(@NonNull AdData ad, boolean fromCache) {
        // Pending messages are dropped so a newer ad replaces any queued one. The show handler
        // arms a fresh timer.
        this.mainHandler.removeMessages(MSG_AD_REFRESH);
        this.mainHandler.removeMessages(MSG_AD_DISMISS);
        this.mainHandler.removeMessages(MSG_AD_SHOW);
        this.mainHandler.obtainMessage(MSG_AD_SHOW, ad).sendToTarget();
    }


    @Override
    public boolean handleMessage(@NonNull Message msg) {
        switch (msg.what) {
            case MSG_AD_SHOW:{
                mainHandler.removeMessages(MSG_AD_DISMISS);
                mainHandler.removeMessages(MSG_AD_REFRESH);
                AdData creative = (AdData) msg.obj;
                Activity context = activity;
                // If the activity is gone or finishing, the ad is dropped without rendering and no
                // timer is armed.
                if(context == null || context.isFinishing()) {
                    return false;
                }
                scheduleRefresh(false);
                Activity c = activity;
                this.nonStandardLayout.setVisibility(View.VISIBLE);
                // The cast assumes every delivered AdData is a NativeAdCreative. The listener is
                // set only when it has data, and only then do show events come back to this
                // presenter.
                NativeAdCreative xp = (NativeAdCreative) creative;
                if (xp.data != null) {
                    xp.listener = this;
                }
                final NativeViewAdContainer container = rootLayout.findViewById(R.id.ad_root_container);
                // Binds the icon, media and ad-choice views inside the container by their ids.
                final AdViewBinder.Builder builder = new AdViewBinder.Builder(container);
                builder.iconId = R.id.item_icon_ImageView;
                builder.mediaViewId = R.id.iv_native_img_view;
                builder.logoId = R.id.item_ad_choice;
                final AdViewBinder bind = builder.build();
                xp.show(c, NativeAdRenderer.create(container, bind), null);
                break;
            }
            // MSG_AD_DISMISS is what scheduleRefresh posts. Handling it loads a new ad and rearms
            // the timer, so loads repeat every 10 s until the activity finishes.
            case MSG_AD_DISMISS:
                if (activity == null || activity.isFinishing()) {
                    break;
                }
                adController.load(this);
                scheduleRefresh(false);
                break;
            case MSG_AD_REFRESH:{
                adController.load(this);
                scheduleRefresh(false);
                break;
            }

        }
        return false;
    }

    @Override
    public void onLoadFail(AdException e) {

    }

    @Override
    public void onAdReady() {
        ProximaScenesActivity activity = ProximaScenesActivity.current;
        if (activity != null) {
            activity.adReady = true;
        }
    }
    @Override
    public void onDismiss() {

    }

    /**
     * Resets the loader, starts a fresh load and restarts the 10 s timer.
     */
    public void refreshAd() {
        long now = SystemClock.elapsedRealtime();
        long last = lastShowTime;
        adController.reset();
        adController.load(this);
        this.scheduleRefresh(false);
    }

    /**
     * Removing the pending MSG_AD_DISMISS first means a repeat call moves the next reload to 10 s
     * from now instead of adding a second one.
     */
    public final void scheduleRefresh(boolean immediateIfMissed) {
        mainHandler.removeMessages(MSG_AD_DISMISS);
        mainHandler.sendEmptyMessageDelayed(MSG_AD_DISMISS, 10000L);
    }

    @Override
    public void onAdShow() {
        scheduleRefresh(false);
    }
}
