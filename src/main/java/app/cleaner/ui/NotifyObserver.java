package app.cleaner.ui;

import androidx.lifecycle.Observer;

import com.daldedex.cleaner.biz_home.MainActivity;

/**
 * Observes "key_main_notify", which AdTimerHandler posts with 1 when the home interstitial is due,
 * and has MainActivity load it.
 */
public final class NotifyObserver implements Observer<Integer> {
    public final MainActivity activity;

    public NotifyObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer value) {
        // Checked for null before unboxing. Any value but 1 is ignored.
        if (value != null && value == 1) {
            MainActivity.loadHomeAd(activity);
        }
    }
}
