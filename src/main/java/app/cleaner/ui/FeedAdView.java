/*
 * Hosts a content-feed ad view inside a web view, a native ad in a separate container, and a date
 * and weekday header driven by a clock. The constructor builds the native ad loader and event
 * tracker, inflates the layout, binds the child views and then starts the feed request. Lifecycle
 * calls share the loader: onPause and onDestroy reset it, and onResume loads into it again only
 * while needReload is true. The flags loading, needReload and visible are plain fields that other
 * classes can read and write through the static accessors at the end of the class.
 */
package app.cleaner.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import com.baidu.mobads.sdk.api.AppActivity;
import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.alvalix.proxima.R;
import com.alvalix.proxima.core.view.CustomsTextClock;
import com.alvalix.proxima.core.view.MyWebView;
import com.alvalix.proxima.core.view.consecutivescroller.ConsecutiveScrollerLayout;
import com.tencent.mmkv.MMKV;
import com.vibranium.lib.core.widget.NativeViewAdContainer;

import java.util.UUID;

@SuppressLint({"LongLogTag", "ViewConstructor"})
public class FeedAdView extends BaseAdView implements View.OnClickListener {

    // Bound to the main looper, so anything posted through getMainHandler runs on the UI thread.
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public LinearLayout loadingLayout;

    public LinearLayout noNetLayout;

    public MyWebView feedWebView;

    public Toolbar toolbar;

    public TextView dateText;

    public TextView weekText;

    public Activity activity;

    // Reset on construction, pause and destroy, and loaded again in onResume.
    public NativeAdLoader nativeAdLoader;

    // Null until loadFeedAd runs, and replaced with a new instance on every call, which is why the
    // lifecycle methods check it for null.
    public CpuAdView cpuAdView;

    public ConsecutiveScrollerLayout scrollLayout;

    // 标识是否正在加载中
    public boolean loading = true;

    // 标识是否允许重新加载
    public boolean needReload = true;

    // 标识view是否可见
    public boolean visible = false;

    // Hidden until renderNativeAd makes it visible and binds the creative's views into it.
    public NativeViewAdContainer adRootContainer;

    // Each view gets its own tracker, built from a fixed placement id, the feed placement type and
    // a random token.
    public AdEventTracker feedRequest;

    public FeedAdView(Activity activity) {
        super(activity);

        TraceLog.traceEvent("load_native_ad_pre_init");
        // The loader is sized from the activity's content width and reset before any load is made.
        nativeAdLoader = new NativeAdLoader(activity,
                AppUtils.getShortCode(33), AppUtils.getContentWidthDp(activity, 10), 0);
        nativeAdLoader.reset();
        feedRequest = new AdEventTracker("100123456",
                AdPlacementType.TYPE_BAIDU_FEED.value, AppUtils.randomMd5Token());
        this.activity = activity;
        // 定制化字体
        final Typeface si = Typeface.createFromAsset(getContext().getAssets(), "fonts/DIN-Bold.ttf");

        // 设置锁屏的显示模式
        AppActivity.canShowWhenLock = true;
        // 加载给定的布局
        RelativeLayout.inflate(getContext(), R.layout.proxima_feed_express_layout, this);

        CustomsTextClock clock = findViewById(R.id.feed_top_clock);
        adRootContainer = findViewById(R.id.ad_root_container);
        loadingLayout = findViewById(R.id.ll_loading_feeds_parent);
        noNetLayout = findViewById(R.id.ll_no_net_feeds);
        feedWebView = findViewById(R.id.feed_container);
        scrollLayout = findViewById(R.id.feed_scroll_view);
        // A tap on the no-network panel retries the feed through onClick.
        noNetLayout.setOnClickListener(this);
        toolbar = findViewById(R.id.toolbar);
        // Posted, so the toolbar setup runs later on the UI thread, after the constructor has
        // returned.
        toolbar.post(() -> {
            ToolbarHelper helper = new ToolbarHelper(activity);
            helper.setup();
            ToolbarHelper.bindToolbar(activity, toolbar);
        });
        dateText = findViewById(R.id.time_date);
        weekText = findViewById(R.id.time_week);
        dateText.setTypeface(si);
        weekText.setTypeface(si);
        // The listener receives this view, and the date and weekday labels are reachable through
        // getDateText and getWeekText.
        clock.setOnTimeChangeListener(new TimeChangeListener(this));

        // The feed request starts during construction, so cpuAdView is non-null from then on, and
        // onKeyDown relies on that.
        loadFeedAd();
    }

    @Override
    public void onClick(View view) {
        // A retry shows the scroll area, starts a new feed request and swaps the no-network panel
        // for the loading panel.
        if (view.getId() == R.id.ll_no_net_feeds) {
            // 加载信息流
            scrollLayout.setVisibility(View.VISIBLE);
            loadFeedAd();
            noNetLayout.setVisibility(View.INVISIBLE);
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    // The ad view handles the key first; the superclass sees the key only when the ad view returns
    // false.
    @Override
    public boolean onKeyDown(int key, KeyEvent event) {
        // 键盘按键事件回传给cpuAdView
        return cpuAdView.onKeyBackDown(key, event) || super.onKeyDown(key, event);
    }

    @Override
    public void onPause() {
        // 停止播放视频等
        if (cpuAdView != null) {
            cpuAdView.onPause();
        }
        // Logged before the loader is reset and its listener dropped, so the loader keeps no
        // listener while the view is paused.
        TraceLog.traceEvent("load_native_ad_pre_leave");
        nativeAdLoader.reset();
        if (nativeAdLoader != null) {
            nativeAdLoader.listener = null;
        }
    }

    @Override
    public void onResume() {
        if (cpuAdView != null) {
            // 启动视频等
            // 比如从详情页回来
            cpuAdView.onResume();
        }
        // While needReload is false, a resume only resumes the existing ad view and does not
        // request a new native ad. onDestroy sets the flag back to true.
        if (!this.needReload) {
            return;
        }
        // The load is handed a task that holds this view.
        nativeAdLoader.load(new ResumeLoadTask(this));
    }


    // Marks the view as loading, shows the spinner and builds a new ad view with a stable custom
    // user id. The id is read from MMKV, or created once and stored. For example, the UUID
    // 123e4567-e89b-12d3-a456-426614174000 has its dashes removed and is cut to its first 16
    // characters, giving 123e4567e89b12d3.
    public final void loadFeedAd() {
        loading = true;
        loadingLayout.setVisibility(View.VISIBLE);
        String customuserid = MMKV.defaultMMKV().decodeString("bd_feed_customuser_id", "");
        if (StringUtils.isEmpty(customuserid)) { // 首次使用时生成随机用户id
            customuserid = UUID.randomUUID().toString().replace("-", "")
                    .substring(0, 16);
            // Stored so later calls and later launches reuse the same id rather than making a new
            // one.
            MMKV.defaultMMKV().encode("bd_feed_customuser_id", customuserid);
        }

        // 3.1 构造广告请求参数
        CPUWebAdRequestParam.Builder builder = new CPUWebAdRequestParam.Builder();

        // 3.2 设置用户id
        builder.setCustomUserId(customuserid);

        // 3.3 设置详情页字号是大号
        builder.setLpFontSize(CpuLpFontSize.LARGE);

        // 3.4 关闭详情页暗黑模式
        builder.setLpDarkMode(false);

        // 4. 初始化CpuAdView
        // 4.1 设置实例化广告位的id
        cpuAdView = new CpuAdView(getContext(), "your_app_sid",
                AdChannel.CHANNEL_ALL.value,
                builder.build(), new CpuAdListener(this));

        // 4.4 请求数据，渲染广告位
        cpuAdView.requestData();
        // The web view is pointed at the newly created ad view, replacing the one from any earlier
        // call.
        feedWebView.setAdView(cpuAdView);
    }

    // Returns early when the activity is null or finishing, ending the trace on that path.
    // Otherwise it casts the ad to NativeAdCreative, so any other AdData type throws
    // ClassCastException.
    public final void renderNativeAd(Activity activity, AdData adData) {
        TraceLog.traceBegin();
        if (null == activity || activity.isFinishing()) {
            TraceLog.traceEnd();
            return;
        }

        final NativeAdClickListener clickListener = new
                NativeAdClickListener(this);
        final NativeAdCreative nativeAdCreative = (NativeAdCreative) adData;
        // The click listener is attached only when the creative already has a listener set.
        if (null != nativeAdCreative.listener) {
            nativeAdCreative.clickListener = clickListener;
        }
        adRootContainer.setVisibility(VISIBLE);

        // 1.创建视图绑定器;
        // 必填，绑定所需的广告容器
        // 非必填，绑定就填，不绑定就不填
        // 填入需要绑定的广告样式中的各控件ID,控件泛型为TextView或ImageView;
        final AdViewBinder.Builder builder = new AdViewBinder.Builder(adRootContainer);
        // *标题*
        builder.titleId = R.id.textview_title;
        // *描述*
        builder.descId = R.id.tv_native_ad_desc;
        // *视频视图*
        builder.mediaViewId = R.id.view_native_mideaview;
        // CTA按钮（Click To Action）
        builder.actionId = R.id.btn_native_creative;
        // *大图*
        builder.imageId = R.id.iv_native_img_view;
        // 广告标识
        builder.logoId = R.id.adChoice;
        // logo
        builder.iconId = R.id.iv_native_icon;
        // The binder maps each ad part to its view id inside adRootContainer.
        final AdViewBinder binder = builder.build();
        // 2.创建广告视图及渲染;
        final NativeAdRenderer adRenderer = NativeAdRenderer.create(adRootContainer, binder);
        // 3.渲染广告
        nativeAdCreative.show(activity, adRenderer, null);
    }

    @Override
    public void onDestroy() {
        // Setting needReload here lets the next onResume load a native ad again.
        this.needReload = true;
        TraceLog.traceEvent("load_native_ad_pre_off");
        nativeAdLoader.reset();
    }

    public final void onAdMessage(String msg) {
    }

    // The static helpers let other classes start loads, render ads and read or write this view's
    // fields.
    public static void reloadAd(FeedAdView feedAdView) {
        feedAdView.loadFeedAd();
    }

    public static void renderAd(FeedAdView feedAdView, Activity activity, AdData adData) {
        feedAdView.renderNativeAd(activity, adData);
    }

    public static void notifyAdMessage(FeedAdView feedAdView, String key) {
        feedAdView.onAdMessage(key);
    }

    public static TextView getDateText(FeedAdView feedAdView) {
        return feedAdView.dateText;
    }

    public static TextView getWeekText(FeedAdView feedAdView) {
        return feedAdView.weekText;
    }

    public static Activity getActivity(FeedAdView feedAdView) {
        return feedAdView.activity;
    }

    public static boolean isVisible(FeedAdView feedAdView) {
        return feedAdView.visible;
    }

    // Returns the value just assigned, so a call can be used inside an expression.
    public static boolean setVisible(FeedAdView feedAdView, boolean visible) {
        return feedAdView.visible = visible;
    }

    public static boolean isLoading(FeedAdView feedAdView) {
        return feedAdView.loading;
    }

    public static boolean setLoading(FeedAdView feedAdView, boolean loading) {
        return feedAdView.loading = loading;
    }

    // Passing false makes later onResume calls skip loading the native ad.
    public static boolean setNeedReload(FeedAdView feedAdView, boolean needReload) {
        return feedAdView.needReload = needReload;
    }

    public static ConsecutiveScrollerLayout getScrollLayout(FeedAdView feedAdView) {
        return feedAdView.scrollLayout;
    }

    public static MyWebView getFeedWebView(FeedAdView feedAdView) {
        return feedAdView.feedWebView;
    }

    public static LinearLayout getLoadingLayout(FeedAdView feedAdView) {
        return feedAdView.loadingLayout;
    }

    public static LinearLayout getNoNetLayout(FeedAdView feedAdView) {
        return feedAdView.noNetLayout;
    }

    public static AdEventTracker getAdRequest(FeedAdView feedAdView) {
        return feedAdView.feedRequest;
    }

    public static Handler getMainHandler(FeedAdView feedAdView) {
        return feedAdView.mainHandler;
    }
}
