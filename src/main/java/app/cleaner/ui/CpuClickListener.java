package app.cleaner.ui;

import android.view.View;

import com.alvalix.proxima.activity.ProximaScenesActivity;

/**
 * The lock-screen page's CPU button (NativeAdPresenter): the cool down's scene path.
 */
public class CpuClickListener implements View.OnClickListener {
    public final NativeAdPresenter presenter;

    public CpuClickListener(NativeAdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        // Opened through the scenes activity with the cool down's path, not through Router.
        ProximaScenesActivity.openFeature(presenter.activity, "/cool_down/cool_down");
    }
}
