package support;

import com.daldedex.cleaner.biz_cooldown.view.CoolDownSnowView;

/**
 * One frame of the snowfall: the view draws its flakes one step further.
 */
public class SnowFrameRunnable implements Runnable {
    public final CoolDownSnowView view;

    public SnowFrameRunnable(CoolDownSnowView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Asks for a redraw. View.invalidate must run on the UI thread, so post this there.
        view.invalidate();
    }
}
