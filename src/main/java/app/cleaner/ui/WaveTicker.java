/*
 * Self-rescheduling tick for WaveView. While the view is running, it advances the wave and posts
 * the view's ticker again after the tick delay; once the view stops running, the loop ends.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.biz_home.widget.WaveView;

public class WaveTicker implements Runnable {

    public final WaveView view;

    public WaveTicker(WaveView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (WaveView.isRunning(view)) {
            WaveView.advance(view);
            WaveView waveView = view;
            waveView.postDelayed(WaveView.getTicker(waveView), WaveView.getTickDelay(view));
        }
    }

}
