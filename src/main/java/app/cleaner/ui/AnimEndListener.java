package app.cleaner.ui;

import com.daldedex.spacefile.empty.SpaceDebrisActivity;

public class AnimEndListener implements AnimationCallback {
    public AnimEndListener(SpaceDebrisActivity activity) {

    }

    public void onAnimationEnd(AnimationEvent event) {

    }
}
