/*
 * A tap opens the boost feature at its scene path, started from the presenter's activity; the
 * clicked view itself is not used.
 */
package app.cleaner.ui;

import android.view.View;

import com.alvalix.proxima.activity.ProximaScenesActivity;

/**
 * The lock-screen page's boost button (NativeAdPresenter): the boost's scene path.
 */
public class BoostClickListener implements View.OnClickListener {
    public final NativeAdPresenter presenter;

    public BoostClickListener(NativeAdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        ProximaScenesActivity.openFeature(presenter.activity, "/boost/boost");
    }
}
