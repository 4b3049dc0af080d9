/*
 * Drives a cleaning-progress display from a ValueAnimator. On each frame it turns the animated
 * fraction into a percentage, and once that is above 25 it shows the percentage and the path of a
 * randomly picked entry in the activity's views.
 */
package app.cleaner.ui;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;

import com.daldedex.spacefile.empty.SpaceDebrisActivity;

public class AnimStartListener implements ValueAnimator.AnimatorUpdateListener {

    public final SpaceDebrisActivity activity;

    public AnimStartListener(SpaceDebrisActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // With no entries there is nothing to pick from, and nextInt would throw on a bound of
        // zero, so the views keep their old text.
        if (SpaceDebrisActivity.getEntries(activity).isEmpty()) {
            return;
        }

        // The cast truncates: a fraction of 0.257 gives 25, which is not above 25, so text updates
        // begin at 26.
        int cleanProgress = (int) (animation.getAnimatedFraction() * 100F);
        if (cleanProgress > 25) {
            int index = SpaceDebrisActivity.getRandom(activity).nextInt(SpaceDebrisActivity.getEntries(activity).size());
            SpaceDebrisActivity.getSizeView(activity).setText("已清理" + cleanProgress + "%");
            FileItem filePath = (FileItem) SpaceDebrisActivity.getEntries(activity).get(index);
            SpaceDebrisActivity.getPathView(activity).setText(StringUtils.newBuilder("清理中：").append(filePath.path).toString());
        }
    }

}
