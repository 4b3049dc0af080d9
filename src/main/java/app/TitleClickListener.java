package app;

import android.view.View;

import com.daldedex.cleaner.biz_optimization.OptimizationMainActivity;

/**
 * The optimisation page's title bar back button: the same as the back key.
 */
public class TitleClickListener implements View.OnClickListener {
    public final OptimizationMainActivity activity;

    public TitleClickListener(OptimizationMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Routed through onBackPressed, so the title button and the back key cannot behave
        // differently.
        activity.onBackPressed();
    }
}
