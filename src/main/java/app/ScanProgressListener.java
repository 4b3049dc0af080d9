package app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.daldedex.cleaner.biz_optimization.OptimizationMainActivity;

import java.util.ArrayList;

/**
 * At 100% the optimisation page lists the apps it optimises; a scan with no result by then gives
 * an empty list. A page closed meanwhile goes no further, so nothing is recorded for it.
 */
public class ScanProgressListener extends AnimatorListenerAdapter {
    public final OptimizationMainActivity activity;

    public ScanProgressListener(OptimizationMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The animation can end after the page was closed; listing apps then would act on a
        // finishing activity.
        if (activity.isFinishing()) {
            return;
        }
        // A null appItems means the scan gave nothing yet; an empty list still moves the page on.
        OptimizationMainActivity.showAppList(activity,
                activity.appItems != null ? activity.appItems : new ArrayList<>());
    }
}
