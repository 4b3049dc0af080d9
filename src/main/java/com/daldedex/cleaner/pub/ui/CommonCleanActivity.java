package com.daldedex.cleaner.pub.ui;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldedex.cleaner.pub.ui.result.BoostResultActivity;
import com.daldedex.cleaner.pub.ui.result.CoolDownResultActivity;
import com.daldedex.cleaner.pub.ui.result.GarbageResultActivity;
import com.daldedex.cleaner.pub.ui.result.OptimizationResultActivity;
import com.daldedex.cleaner.pub.ui.result.PowerSaveResultActivity;
import com.daldedex.cleaner.pub.ui.result.ShortVideoResultActivity;
import com.daldedex.cleaner.pub.ui.result.SpaceDebrisResultActivity;
import com.daldedex.cleaner.pub.ui.result.VirusResultActivity;
import com.daldedex.cleaner.pub.ui.result.WxResultActivity;
import com.daldedex.cleaner.pub.ui.result.scenes.BoostScenesResultActivity;
import com.daldedex.cleaner.pub.ui.result.scenes.CoolDownResultScenesActivity;
import com.daldedex.cleaner.pub.ui.result.scenes.GarbageScenesResultActivity;
import com.daldedex.cleaner.pub.ui.result.scenes.OptScenesResultActivity;
import com.daldedex.cleaner.pub.ui.result.scenes.PowerSaveScenesResultActivity;
import com.daldedex.cleaner.pub.ui.result.scenes.VirusScenesResultActivity;

import app.cleaner.ui.AdCloseListener;
import app.cleaner.ui.AdLoader2;
import app.cleaner.ui.AdLoaderFactory;
import app.cleaner.ui.AppContext;
import app.cleaner.ui.AppUtils;
import app.cleaner.ui.BaseActivity;
import app.cleaner.ui.Router;

/**
 * "/common/clean": the hand-off from a finished clean (or from the launcher when the module ran
 * less than five minutes ago) to the module's result page. It takes the "common_clean_arg_*"
 * extras, shows the "task finished" ad (position 31) when one is ready, and then opens the result
 * page of "key_module_type" (its scene result page for open type 1) with them as
 * "common_clean_result_arg_*".
 */
@Route(path = "/common/clean")
public class CommonCleanActivity extends BaseActivity {
    /**
     * Set before the result page opens, so the ad-close path and the no-ad path open it only once
     * between them.
     */
    public boolean resultShown;
    public boolean adClosed;

    /** Opens "/common/clean" with the bundle, from the given page and root source. */
    public static void start(Bundle bundle, String from, String rootFrom) {
        // The page info goes into the same bundle that the route delivers as this page's extras.
        BaseActivity.putPageInfo(bundle, from, rootFrom);
        Router.startActivity(AppContext.getContext(), bundle, "/common/clean", -1);
    }

    /** The result page of a module type. */
    public static Class<?> resultPageOf(int moduleType) {
        // Types not listed here, including the 0 that showResult reads when the extra is absent,
        // get the garbage result page.
        switch (moduleType) {
            case 1:
                return BoostResultActivity.class;
            case 2:
                return OptimizationResultActivity.class;
            case 3:
                return CoolDownResultActivity.class;
            case 4:
                return WxResultActivity.class;
            case 6:
                return ShortVideoResultActivity.class;
            case 7:
                return PowerSaveResultActivity.class;
            case 9:
                return VirusResultActivity.class;
            case 11:
                return SpaceDebrisResultActivity.class;
            default:
                // 5 and 8, the garbage clean from a scene or from the app, and any other type.
                return GarbageResultActivity.class;
        }
    }

    /**
     * The result page of a module type opened from a scene (open type 1): the scene result page of
     * the types that have one, else the page resultPageOf gives.
     */
    public static Class<?> scenesResultPageOf(int moduleType) {
        // Types 4, 6 and 11 have no scene page and fall back to resultPageOf.
        switch (moduleType) {
            case 1:
                return BoostScenesResultActivity.class;
            case 2:
                return OptScenesResultActivity.class;
            case 3:
                return CoolDownResultScenesActivity.class;
            case 5:
            case 8:
                return GarbageScenesResultActivity.class;
            case 7:
                return PowerSaveScenesResultActivity.class;
            case 9:
                return VirusScenesResultActivity.class;
            default:
                return resultPageOf(moduleType);
        }
    }

    @Override
    public String getPageName() {
        return "common_clean_page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad code depends on the open type, so a clean opened from a scene and one opened in
        // the app look up different cached ads.
        String code = AppUtils.toCodeString(31, getOpenType());
        AdLoader2<?> ad = AdLoaderFactory.getCached(code);
        // With an ad, the result page waits for AdCloseListener. Without one, it opens now.
        if (ad != null) {
            ad.show(this, new AdCloseListener(this));
        } else {
            showResult(this);
        }
    }

    /** Opens the result page once and closes this page. */
    public static void showResult(CommonCleanActivity activity) {
        // Both paths may call this. The flag makes a second call do nothing, and a page that is
        // already finishing opens nothing.
        if (activity.resultShown || activity.isFinishing()) {
            return;
        }
        activity.resultShown = true;
        Intent source = activity.getIntent();
        int moduleType = source.getIntExtra("key_module_type", 0);
        // Open type 1 picks the scene page. For example, type 5 opens GarbageScenesResultActivity
        // from a scene and GarbageResultActivity otherwise.
        Intent intent = new Intent(activity,
                activity.getOpenType() == 1 ? scenesResultPageOf(moduleType) : resultPageOf(moduleType));
        // The common_clean_arg_* extras are renamed to common_clean_result_arg_*, and a missing
        // one passes on as null.
        intent.putExtra("common_clean_result_arg_nav_title", source.getStringExtra("common_clean_arg_nav_title"));
        intent.putExtra("common_clean_result_arg_title", source.getStringExtra("common_clean_arg_title"));
        intent.putExtra("common_clean_result_arg_summary", source.getStringExtra("common_clean_arg_summary"));
        intent.putExtra("key_module_type", source.getIntExtra("key_module_type", 0));
        intent.putExtra("args_open_type_i", activity.getOpenType());
        // The result page sees this page as its source, while the root source passes through
        // unchanged.
        intent.putExtra(FROM_SOURCE, activity.getPageName());
        intent.putExtra(ROOT_FROM_SOURCE, activity.getRootFromSource());
        activity.startActivity(intent);
        // Finished so that back from the result page skips this hand-off page.
        activity.finish();
    }

    public static void setAdClosed(CommonCleanActivity activity, boolean closed) {
        activity.adClosed = closed;
    }
}
