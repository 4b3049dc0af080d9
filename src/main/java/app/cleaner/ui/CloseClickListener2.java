/*
 * Click handler for a close control on OptimizationScenesActivity. It reports a "close" event
 * through the activity and then asks the activity to show its confirmation dialog, in that order.
 */
package app.cleaner.ui;

import android.view.View;

import com.daldedex.cleaner.biz_optimization.OptimizationScenesActivity;

public class CloseClickListener2 implements View.OnClickListener {
    public final OptimizationScenesActivity activity;

    public CloseClickListener2(OptimizationScenesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.reportEvent("close");
        OptimizationScenesActivity.callShowConfirmDialog(this.activity);
    }
}
