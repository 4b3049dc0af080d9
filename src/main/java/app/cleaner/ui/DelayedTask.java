package app.cleaner.ui;

import com.daldedex.cleaner.biz_garbage.ScenesGarbageCleanActivity;

/**
 * Posted by the scene garbage clean when it starts: once the delay is over, the clean is done and
 * the page goes on to its ad and the result.
 */
public final class DelayedTask implements Runnable {
    public final ScenesGarbageCleanActivity activity;
    public final long delayMillis;

    public DelayedTask(ScenesGarbageCleanActivity activity, long delayMillis) {
        this.activity = activity;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        // The activity may have closed during the delay; a finishing one does not go on to the ad
        // or the result.
        if (!activity.isFinishing()) {
            activity.showAdThenResult();
        }
    }
}
