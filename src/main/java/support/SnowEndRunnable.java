package support;

import com.daldedex.cleaner.biz_cooldown.view.CoolDownSnowView;

/**
 * Ends the snowfall: no flakes are added any more; those falling land.
 */
public class SnowEndRunnable implements Runnable {
    public final CoolDownSnowView view;

    public SnowEndRunnable(CoolDownSnowView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Only the spawning stops; flakes already in the air keep falling.
        CoolDownSnowView.stopSpawning(view);
    }
}
