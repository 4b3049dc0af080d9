/*
 * One frame step of a WaveView's animation. While the wave is running, it updates the wave and
 * posts the view's wave runnable again after the wave delay. Once running is false, it posts
 * nothing and the loop stops.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.biz_garbage.widget.WaveView;

public class WaveViewRunnable implements Runnable {
    public final WaveView view;

    public WaveViewRunnable(WaveView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (WaveView.isWaveRunning(this.view)) {
            WaveView.updateWave(this.view);
            this.view.postDelayed(WaveView.getWaveRunnable(this.view), WaveView.getWaveDelay(this.view));
        }
    }
}
