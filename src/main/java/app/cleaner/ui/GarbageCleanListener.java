/*
 * Callback that finishes the garbage clean activity on exit and, on continue, calls resumeClean
 * with false.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.biz_garbage.GarbageCleanActivity;

public final class GarbageCleanListener implements GarbageCleanCallback {
    public final GarbageCleanActivity activity;

    public GarbageCleanListener(GarbageCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExit() {
        activity.finish();
    }

    @Override
    public void onContinue() {
        activity.resumeClean(false);
    }
}
