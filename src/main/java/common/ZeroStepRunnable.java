package common;

import com.daldedex.cleaner.biz_scenes.scenes.sub.ui.widget.PlateView;

/**
 * The next step of a gauge sweeping back to zero (PlateView.animateToZero), 20 ms after the last.
 */
public class ZeroStepRunnable implements Runnable {
    public final PlateView plateView;
    public final PlateView.FinishCallback callback;

    public ZeroStepRunnable(PlateView plateView, PlateView.FinishCallback callback) {
        this.plateView = plateView;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Each run is one step; animateToZero gets the same callback each time.
        plateView.animateToZero(callback);
    }
}
