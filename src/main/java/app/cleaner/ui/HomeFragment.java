/*
 * Builds the home screen list. onViewCreated attaches a MediaGridAdapter whose first two rows are
 * the clean header and the tool grid, registers span configs in the shared ResultAdRegistry,
 * starts the cache and rubbish scans, subscribes to LiveEventBus state keys, and requests ads. A
 * native ad is requested at creation and again on later resumes while
 * AdFlags.LATEST_HOME_NATIVE_AD_SHOWN is set; showNativeAdCard places it at index 2. The static
 * accessors hand fields and updateCleanState to outside listener classes that receive the
 * fragment. uiHandler runs the delayed refresh, and onDestroy clears it.
 */
package app.cleaner.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.daldedex.cleaner.biz_home.MainActivity;
import com.daldedex.cleaner.biz_home.R;
import com.daldedex.cleaner.ui.recyclerview.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class HomeFragment extends BaseFragment {
    public final String tag = "HomeFragment";

    public MediaGridAdapter mItemAdapter;

    /**
     * Gates the debug log in loadNativeAd; it is false unless set elsewhere.
     */
    public boolean logEnabled;

    public final HomeHeaderProvider cleanController = new HomeHeaderProvider();

    /**
     * The first onResume only sets this flag, because onViewCreated has just requested the ad;
     * later resumes request it again.
     */
    public boolean resumedOnce = false;

    /**
     * Main-looper handler that owns the delayed refresh; onDestroy drops everything pending on it.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());

    public static final void callUpdateCleanState(HomeFragment fragment) {
        fragment.updateCleanState();
    }

    public static final boolean isLogEnabled(HomeFragment fragment) {
        return fragment.logEnabled;
    }

    public static final HomeHeaderProvider getCleanController(HomeFragment fragment) {
        return fragment.cleanController;
    }

    public static final Handler getUiHandler(HomeFragment fragment) {
        return fragment.uiHandler;
    }

    public static final String getLogTag(HomeFragment fragment) {
        return fragment.tag;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        cleanController.release();
        // A null token removes every pending callback and message, including DelayedRefreshTask,
        // so none runs after destroy.
        uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (resumedOnce && getItemAdapter() != null) {
            loadNativeAd(getItemAdapter());
        } else {
            resumedOnce = true;
        }

        if (getItemAdapter() != null && getItemAdapter().getDataSize() > 0) {
            for (int i = 0, count = getItemAdapter().getDataSize(); i < count; i++) {
                final BaseDataAdapter item = getItemAdapter().getItem(i);
                // Positions 0 and 1 are the header and the tool grid set up in onViewCreated, and
                // ad items manage themselves; every other row is told to redraw.
                if (i != 0 && i != 1 && !(item instanceof NativeAdItem) && item != null) {
                    item.notifyChanged();
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // 防止rv滑动位置不在顶部
        View rootView = getView();
        ((RecyclerView) (rootView == null ? null : rootView.findViewById(R.id.rv_home_clean))).smoothScrollToPosition(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_clean;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        View rootView = getView();
        ((RecyclerView) (rootView == null ? null : rootView.findViewById(R.id.rv_home_clean))).setLayoutManager(
                new RecyclerViewNoBugLinearLayoutManager(requireContext()));
        setItemAdapter(new MediaGridAdapter(requireContext()));
        View contentView = getView();
        ((RecyclerView) (contentView == null ? null : contentView.findViewById(R.id.rv_home_clean))).setAdapter(
                getItemAdapter());

        // The order matters: index 0 is the header controller and index 1 is the grid, which
        // leaves index 2 for the native ad card.
        final ArrayList data = new ArrayList<>();

        data.add(cleanController);
        data.add(new HomeGridAdapter());

        // 注册展示配置
        final ResultAdRegistry factory = ResultAdRegistry.INSTANCE;
        // The registry is a shared singleton. Its map is created on first use, and each view
        // creation overwrites keys 100 to 102 with fresh configs.
        if (factory.configs == null) {
            factory.configs = new HashMap<>();
        }
        final RendererConfig headerConfig = new RendererConfig();
        headerConfig.spanSize = 2;
        headerConfig.spanCount = 3;
        factory.configs.put(100, headerConfig);
        final RendererConfig wideConfig = new RendererConfig();
        wideConfig.spanSize = 1;
        wideConfig.spanCount = 2;
        factory.configs.put(101, wideConfig);
        final RendererConfig singleConfig = new RendererConfig();
        singleConfig.spanSize = 1;
        singleConfig.spanCount = 1;
        factory.configs.put(102, singleConfig);

        getItemAdapter().setItems(data, true);
        getItemAdapter().itemClickListener = new HomeItemClickListener(this);

        // 垃圾扫描注册
        final CacheCleaner cleaner = ProviderRegistry.get(CacheCleaner.class);
        // The progress listener is added before startScan so it receives the scan from its first
        // report.
        cleaner.addCallback(new DownloadProgressListener(this, cleaner));
        cleaner.startScan();

        ToolConfig.INSTANCE.load();

        // 注册手机状态监听
        LiveEventBus.get("key_phone_state").observe(this, new PhoneStateObserver(this));

        LiveEventBus.get("key_main_item_state").observe(this, new EventStateObserver(this));

        LiveEventBus.get("key_event_clean_finish").observe(this, value -> cleanController.refreshButton());

        // The phone scan posts its stages on "key_phone_state", so it starts once they are observed.
        RubbishScanManager.INSTANCE.scanRubbish();

        loadNativeAd(getItemAdapter());

        // Preloads the ad for this code only when a config exists and a loader can be built for
        // its platform; otherwise nothing is loaded.
        final String adCode = AppUtils.toCodeString(32, 0);
        final AdConfigItem config = CleanActionRegistry.get(adCode).getConfig(adCode);
        if (config != null) {
            final AdLoader loader = AdLoaderFactory.create(config.platform, config.placementId, config.adId);
            if (loader != null) {
                loader.load(
                        adCode, getActivity(),
                        null
                );
            }
        }

        // The refresh task first runs 5000 ms after view creation, on uiHandler.
        uiHandler.postDelayed(new DelayedRefreshTask(this, 5000L), 5000L);
    }

    /**
     * A non-zero total shows the size on the header; for example, 0 resets the header button
     * instead.
     */
    public final void updateCleanState() {
        final CacheCleaner cleaner = ProviderRegistry.get(CacheCleaner.class);
        final long totalSize = cleaner.getTotalSize();
        if (totalSize != 0L) {
            cleanController.updateTotalSize(totalSize);
        } else {
            cleanController.refreshButton();
        }
    }

    /**
     * Throws an uninitialized-property exception if called before onViewCreated has set the
     * adapter.
     */
    public final MediaGridAdapter getItemAdapter() {
        if (mItemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mItemAdapter");
            throw null;
        } else {
            return mItemAdapter;
        }
    }

    /**
     * Loads only while the flag is set and the host is on tab 0. The flag is cleared before the
     * request, so repeated calls do nothing until it is set again. The ad id comes from
     * AppUtils.getCodeString with code 30 and the current tab id.
     */
    public final void loadNativeAd(MediaGridAdapter adapter) {
        if (!AdFlags.LATEST_HOME_NATIVE_AD_SHOWN) {
            return;
        }

        MainActivity activity = (MainActivity) getActivity();
        if (logEnabled && activity != null) {
            Log.d(tag, Intrinsics.stringPlus("loadNativeAd currentItemIndex : ",
                    activity.getCurrentId()));
        }
        if (activity != null && activity.getCurrentId() == 0) {
            AdFlags.LATEST_HOME_NATIVE_AD_SHOWN = false;
            final FragmentActivity hostActivity = requireActivity();
            final TabEntity tabEntity;
            if (hostActivity instanceof MainActivity) {
                tabEntity = (MainActivity) hostActivity;
            } else {
                tabEntity = null;
            }
            final String nativeAdId = AppUtils.getCodeString(30,
                    tabEntity != null ? tabEntity.getCurrentId() : 0);

            final AdManager manager =
                    AdManager.getInstance(AppContext.getContext());
            final NativeAdLoadListener nativeAdLoadCallback =
                    new NativeAdLoadListener(this, adapter, nativeAdId);
            manager.loadAd(
                    nativeAdId,
                    hostActivity,
                    nativeAdLoadCallback,
                    12
            );
        }
    }

    public final void setItemAdapter(MediaGridAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        mItemAdapter = adapter;
    }

    /**
     * Does nothing once the activity is gone or finishing. An existing NativeAdItem at index 2
     * gets the new ad and redraws; otherwise a new item is written into index 2.
     */
    public static final void showNativeAdCard(final HomeFragment fragment,
            final MediaGridAdapter adapter, final NativeAd ad, final String nativeAdId) {
            if (fragment.getActivity() != null) {
                Activity activity = fragment.getActivity();
                Intrinsics.checkNotNull(activity);
                if (!activity.isFinishing()) {
                    final BaseDataAdapter itemData = adapter.getItem(2);
                    if (itemData != null && itemData instanceof NativeAdItem) {
                        ((NativeAdItem) itemData).setNativeAd(ad);
                        itemData.notifyChanged();
                    } else {
                        FragmentActivity activity1 = fragment.getActivity();
                        Intrinsics.checkNotNull(activity1);
                        Intrinsics.checkNotNullExpressionValue(activity1, "activity!!");
                        adapter.setItem(2, new NativeAdItem(ad, activity1, nativeAdId), true);
                    }
                }
            }
    }

}
