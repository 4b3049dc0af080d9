/*
 * Robolectric tests of the ad layer. The tests check the tables that map a feature and entry
 * direction to position codes, and position codes to units, kinds and shared cache keys. They
 * check the full-screen loaders' failure codes and how they serve the cache. They check when the
 * home native card takes a cached ad. They check the timing and daily cap of the home interstitial
 * requests. Fake ads stand in for SDK ones: ReadyAd, the drawless native ad and the Results
 * handler. Remote config is written straight to ConfigStore, and ad counters live in MMKV.
 */
package app.cleaner.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldedex.cleaner.biz_home.MainActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        // Every test runs with the storage permission already granted to the app.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // The device's clock reads the same time as the app's, as on a phone ("today" checks).
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    @After
    public void resetRouter() {
        // ARouter's destroy works only in debug mode. Destroying the router after each test lets
        // the next test start with a fresh one.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** Moves the clock in small steps, as a device's does, so each message runs at its time. */
    private static void idle(long millis) {
        // Each step is at most 100 ms, for example idle(250) runs 100, 100 and then 50 ms, so
        // timers fire close to their due time and not in one jump.
        for (long step = 0; step < millis; step += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, millis - step)));
        }
    }

    private static void setRemoteConfig(String key, String value) {
        // Only writes the value to the store and fires no activation callback.
        ConfigStore.getInstance(RuntimeEnvironment.getApplication()).putConfig(key, value);
    }

    /** A native ad that loaded earlier; it draws nothing. */
    private static NativeAd nativeAd() {
        return new NativeAd(new NativeAdSource(null)) {
            @Override
            public void show(Activity activity, NativeAdRenderer renderer, List<android.view.View> clickViews, String scene) {
            }

            @Override
            public void destroy() {
                // Records the destroy, so nothing is actually released.
                destroyed = true;
            }
        };
    }

    /** A full-screen ad that loaded earlier and is ready. */
    private static final class ReadyAd extends AdLoader2<Object> {
        /**
         * The ad counts as shown after the first show, and the listener it was shown with is kept
         * so a test can check its type.
         */
        boolean shown;
        AdEventListener shownWith;

        ReadyAd() {
            super(null);
        }

        @Override
        public void show(Activity activity, AdEventListener listener) {
            shown = true;
            shownWith = listener;
        }

        @Override
        public void show(Activity activity, ViewGroup viewGroup, AdEventListener listener) {
            // The container variant behaves exactly like the plain show.
            show(activity, listener);
        }

        @Override
        public boolean isReady() {
            // The ad is ready only until it is shown once.
            return !shown;
        }

        @Override
        public boolean isShowing() {
            return shown;
        }

        @Override
        public void destroy() {
        }
    }

    /** What a loader hands its handler. */
    private static final class Results implements ResultHandler<Object> {
        /**
         * Loaded ads and error codes are kept in the order they arrive.
         */
        final List<Object> results = new ArrayList<>();
        final List<String> errors = new ArrayList<>();

        @Override
        public void reset() {
        }

        @Override
        public void onResult(Object loadedAd) {
            results.add(loadedAd);
        }

        @Override
        public void onError(CleanResult cleanResult) {
            errors.add(cleanResult.code);
        }
    }

    private static MediaGridAdapter homeList(MainActivity main) {
        // Searches the fragments for the home page and fails the test if there is none.
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return ((HomeFragment) fragment).getItemAdapter();
            }
        }
        throw new AssertionError("no home page");
    }

    private static Object homeCardAd(MainActivity main) {
        // The home card is the item at list position 2. If that item is not a native ad item, the
        // card was left out and null is returned.
        BaseDataAdapter item = homeList(main).getItem(2);
        return item instanceof NativeAdItem ? ((NativeAdItem) item).getData() : null;
    }

    /** The SDK tells the home card's ad was seen, through the listener the card gives it. */
    private static void homeCardSeen(MainActivity main) {
        // Fires onAdShown through a listener built for the card's own item, as the SDK would.
        new NativeAdInteractionListener((NativeAdItem) homeList(main).getItem(2)).onAdShown();
    }

    @Test
    public void positionCodesFollowTheFeatureAndWhereItWasOpenedFrom() {
        // {type, direction, native code, interstitial code}
        Object[][] cases = {
                {1, 0, "20003", "30003"}, {1, 1, "200003", "300003"}, {4, 0, "20004", "30004"}, {4, 1, "NONE", "NONE"},
                {5, 0, "20002", "30002"}, {8, 1, "200002", "300002"}, {10, 0, "NONE", "NONE"}, {10, 1, "200010", "300010"},
                {11, 0, "20010", "30010"}, {30, 0, "20001", "30001"}, {31, 0, "NONE", "30100"}, {32, 0, "NONE", "30101"},
                {33, 0, "20011", "NONE"}, {34, 0, "20012", "NONE"}};
        for (Object[] c : cases) {
            // A label such as "1/0" names the failing case in the assertion message.
            String name = c[0] + "/" + c[1];
            // Direction 0 gives five-digit codes, direction 1 gives six-digit ones, and "NONE"
            // means the position has no ad. For example, type 1 gives 20003 and 30003 for
            // direction 0, and 200003 and 300003 for direction 1.
            assertEquals(name, c[2], AppUtils.getCodeString((int) c[0], (int) c[1]));
            assertEquals(name, c[3], AppUtils.toCodeString((int) c[0], (int) c[1]));
        }
    }

    @Test
    public void codesFindTheirUnitsAndPositionsOfOneUnitShareOneCacheKey() {
        // {code, unit, kind, interstitial cache key, native cache key}
        Object[][] cases = {
                {"30001", "YOUR_AD_SLOT_ID_1", AdPlatform.INTERSTITIAL_NEW, "30001", "30001"},
                {"30005", "YOUR_AD_SLOT_ID_2", AdPlatform.INTERSTITIAL_FULL_SCREEN, "30101", "30005"},
                {"30100", "YOUR_AD_SLOT_ID_3", AdPlatform.INTERSTITIAL_NEW, "30100", "30100"},
                {"20001", "YOUR_AD_SLOT_ID_2", AdPlatform.NATIVE_TEMPLATE, "20001", "20001"},
                {"20007", "YOUR_AD_SLOT_ID_1", AdPlatform.NATIVE_TEMPLATE, "20007", "20100"},
                {"20012", "YOUR_AD_SLOT_ID_4", AdPlatform.NATIVE_RENDER, "20012", "20012"},
                {"50001", "YOUR_AD_SLOT_ID_5", AdPlatform.SPLASH, "50001", "50001"},
                {"300007", "YOUR_AD_SLOT_ID", AdPlatform.INTERSTITIAL_FULL_SCREEN, "300101", "300007"},
                {"200007", "YOUR_AD_SLOT_ID", AdPlatform.NATIVE_TEMPLATE, "200007", "200100"}};
        for (Object[] c : cases) {
            String code = (String) c[0];
            // Each code's registry entry gives that code's config.
            AdConfigItem config = CleanActionRegistry.get(code).getConfig(code);
            assertEquals(code, c[1], config.adId);
            assertEquals(code, c[2], config.platform);
            // Every listed code is enabled with a zero interval.
            assertTrue(code, config.enabled);
            assertEquals(code, 0, config.interval);
            // Positions that share a unit share a cache key: 30005 caches under 30101, 20007 under
            // the native key 20100, and 300007 under 300101.
            assertEquals(code, c[3], CleanActionRegistry.get(code).normalizeId(code));
            assertEquals(code, c[4], CleanActionRegistry.get(code).normalizeSourceId(code));
        }
        // Codes outside the tables have no config at all.
        for (String unknown : new String[]{"NONE", "30011", "40001", "300001", "500001"}) {
            assertNull(unknown, CleanActionRegistry.get(unknown).getConfig(unknown));
        }
    }

    @Test
    public void fullScreenLoadersCheckPositionSwitchAndUnitThenServeTheSharedCache() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdConfigEntry unit = AdManager.createAdInfo(AdPlatform.INTERSTITIAL_FULL_SCREEN, "30005", "YOUR_AD_SLOT_ID_2");
        Results results = new Results();
        // The four failures trace as follows. Position 30011 gives 1001. A null unit gives 1000 on
        // either loader. With the in_e switch keyed 0005 set to 0, position 30005 gives 1003.
        new PlatformAdLoaderB(unit).load("30011", activity, results);
        new PlatformAdLoaderB(null).load("30005", activity, results);
        new PlatformAdLoaderC(null).load("30001", activity, results);
        setRemoteConfig("app_in_gg_enable", "{\"in_e\":{\"0005\":0}}");
        new PlatformAdLoaderB(unit).load("30005", activity, results);
        assertEquals(List.of("1001", "1000", "1000", "1003"), results.errors);

        ReadyAd ad = new ReadyAd();
        // The ad is put under 30101. Loading 30003 returns this same ad, so 30003 is read from the
        // 30101 cache too.
        AdCache.getInstance().put("30101", ad);
        new PlatformAdLoaderB(AdManager.createAdInfo(AdPlatform.INTERSTITIAL_FULL_SCREEN, "30003", "YOUR_AD_SLOT_ID_2"))
                .load("30003", activity, results);
        assertEquals(List.of(ad), results.results);
        // Position 30009 reads the same cache. Showing from it consumes the ad, so afterwards no
        // cache is reported.
        assertTrue(AdLoaderFactory.hasCache("30009"));
        AdLoaderFactory.show(activity, "30009");
        assertTrue(ad.isShowing());
        assertFalse(AdLoaderFactory.hasCache("30009"));
    }

    @Test
    public void homeNativeCardIsLeftOutWhenNoAdLoads() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With nothing cached no ad loads. The card is left out, and the shown flag is still set.
        idle(100);
        assertNull(homeCardAd(main));
        assertTrue(AdFlags.LATEST_HOME_NATIVE_AD_SHOWN);
    }

    @Test
    public void homeNativeCardTakesACachedAdWhileItsPositionIsOnAndOutOfItsInterval() {
        // The interval is 60000 ms, one minute between ads at one position.
        setRemoteConfig("app_in_gg_native_interval", "60000");
        NativeAd first = nativeAd();
        // The ad is cached under 20001, the home card's position (type 30, direction 0).
        AdCache.getInstance().put("20001", first);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        idle(100);
        assertSame(first, homeCardAd(main));

        // The card is seen: the position's interval starts, and the page may ask again.
        homeCardSeen(main);
        NativeAd second = nativeAd();
        AdCache.getInstance().put("20001", second);
        controller.pause().resume();
        idle(100);
        assertSame(first, homeCardAd(main));

        // The interval is now 0, but the na_e switch keyed 0001 is off, so the card still keeps
        // the first ad.
        setRemoteConfig("app_in_gg_native_interval", "0");
        setRemoteConfig("app_in_gg_enable", "{\"na_e\":{\"0001\":0}}");
        controller.pause().resume();
        idle(100);
        assertSame(first, homeCardAd(main));

        // With the switch on and no interval, the card takes the newer cached ad.
        setRemoteConfig("app_in_gg_enable", "{\"na_e\":{\"0001\":1}}");
        controller.pause().resume();
        idle(100);
        assertSame(second, homeCardAd(main));
        homeCardSeen(main);
        // Both fakes are destroyed, so no ad is left behind for later tests.
        first.destroy();
        second.destroy();
    }

    @Test
    public void homeInterstitialIsAskedForEvery10sUnderTheDailyCapAndGap() {
        List<Integer> asked = new ArrayList<>();
        Observer<Integer> observer = asked::add;
        // The observer records each home interstitial request. It observes forever, so it is
        // removed in finally.
        LiveEventBus.get("key_main_notify", Integer.class).observeForever(observer);
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            // Two 10 s spans bring two requests.
            idle(10_000);
            idle(10_000);
            assertEquals(2, asked.size());
            // Asked for, but no ad loads: nothing is shown or counted.
            assertEquals(0, MMKV.defaultMMKV().decodeInt("key_home_range_ad_times", 0));

            // 300 shown today: the clock stops.
            MMKV.defaultMMKV().encode("key_home_range_ad_times", 300);
            // The count stands at 300 and the last show was today, so 30 s bring no request.
            MMKV.defaultMMKV().encode("key_home_range_ad_show_time", System.currentTimeMillis());
            idle(30_000);
            assertEquals(2, asked.size());

            // The 300 were yesterday: the count starts again.
            MMKV.defaultMMKV().encode("key_home_range_ad_show_time", System.currentTimeMillis() - 86_400_000L);
            controller.pause().resume();
            idle(10_000);
            assertEquals(3, asked.size());
            assertEquals(0, MMKV.defaultMMKV().decodeInt("key_home_range_ad_times", 0));

            // An ad loads and is shown: it is counted, and the next one waits 10 s from it.
            ReadyAd ad = new ReadyAd();
            // A loaded ad is shown with the home show callback, and the show is counted as 1.
            new HomeAdListener(controller.get()).onResult(ad);
            assertTrue(ad.shownWith instanceof HomeAdShowCallback);
            assertEquals(1, MMKV.defaultMMKV().decodeInt("key_home_range_ad_times", 0));
            // No further request is made during the 10 s after the show.
            idle(10_000);
            assertEquals(3, asked.size());
        } finally {
            // Removes the observer even when an assertion fails.
            LiveEventBus.get("key_main_notify", Integer.class).removeObserver(observer);
        }
    }
}
