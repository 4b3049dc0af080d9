package support;

import android.view.View;

import com.daldedex.cleaner.biz_cooldown.CoolDownMainActivity;

/**
 * The title bar's back button: the same as the back key.
 */
public class CoolDownTitleClickListener implements View.OnClickListener {
    public final CoolDownMainActivity activity;

    public CoolDownTitleClickListener(CoolDownMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The same exit as the back key, so both ask alike before leaving.
        activity.onBackPressed();
    }
}
