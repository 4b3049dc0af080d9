/*
 * Receives the rubbish scan result for the optimization screen and ignores progress updates. On
 * results it detaches from the scan controller, hands the groups to the activity, animates their
 * icons into the list, records the count and finally releases the controller.
 */
package app.cleaner.ui;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.view.animation.LinearInterpolator;

import com.tencent.mmkv.MMKV;
import com.daldedex.cleaner.biz_optimization.OptimizationMainActivity;

import java.util.ArrayList;
import java.util.List;

public class OptimizationScanListener implements RubbishScanCallback {
    public final OptimizationMainActivity activity;
    public final ScanController3 controller;

    public OptimizationScanListener(OptimizationMainActivity activity, ScanController3 controller) {
        this.activity = activity;
        this.controller = controller;
    }

    @Override
    public void onTypeProgress(int type, int progress) {
    }

    @Override
    public void onProgress(int count) {
    }

    @Override
    public void onResultsReady(List<RubbishGroup> groups) {
        // Removing itself first stops this listener from being called again through the same
        // controller.
        this.controller.removeCallback(this);
        OptimizationMainActivity.setAppItems(this.activity, groups);
        if (groups.size() > 0) {
            // Groups without an icon are skipped, so items can be shorter than groups.
            final List<OptAppItem> items = new ArrayList();
            for (RubbishGroup group : groups) {
                final Bitmap icon = group.icon;
                if (icon != null) {
                    items.add(new OptAppItem(new BitmapWrapper(icon)));
                }
            }
            // The full group count is stored, including groups that have no icon.
            MMKV.defaultMMKV().encode("virus_lag_opt_app_count", groups.size());
            // Runs from 0 to the group count over 3000 ms. With 5 groups and 3 icons, values 0 to
            // 2 add items and values 3 to 5 fail the size check.
            OptimizationMainActivity.setProgressAnimator(this.activity, ValueAnimator.ofInt(0, groups.size()));
            // Adds one app icon per animation step until every icon is shown.
            OptimizationMainActivity.getProgressAnimator(this.activity).addUpdateListener(animation -> {
                int index = ((Integer) animation.getAnimatedValue()).intValue();
                // An index is added only while the adapter has no item at that position, so
                // repeated frames with the same value add nothing more.
                if (OptimizationMainActivity.getScanAdapter(activity).getItem(index) == null && index < items.size()) {
                    OptimizationMainActivity.getScanAdapter(activity).addItem(-1, (BaseDataAdapter) items.get(index), true);
                    OptimizationMainActivity.scrollActivityToLastItem(activity);
                }
            });
            OptimizationMainActivity.getProgressAnimator(this.activity).setDuration(3000);
            OptimizationMainActivity.getProgressAnimator(this.activity).setInterpolator(new LinearInterpolator());
            OptimizationMainActivity.getProgressAnimator(this.activity).start();

            OptimizationMainActivity.setOptimizedCount(this.activity, groups.size());
            OptimizationMainActivity.getAppCountText(this.activity).setText(String.valueOf(OptimizationMainActivity.getOptimizedCount(this.activity)));
        }
        // Released even when there were no groups, in which case nothing is animated.
        this.controller.release();
    }
}
