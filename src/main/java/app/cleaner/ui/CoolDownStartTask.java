/*
 * Starts the snow animation on the cool-down screen and schedules CoolDownFinishTask 3.5 seconds
 * later, doing nothing if the activity is already finishing.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.biz_cooldown.CoolDownMainActivity;
import com.daldedex.cleaner.biz_cooldown.R;

public class CoolDownStartTask implements Runnable {
    public final CoolDownMainActivity activity;

    public CoolDownStartTask(CoolDownMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Once the activity is finishing, no animation and no delayed task is queued against the
        // closing screen.
        if (this.activity.isFinishing()) {
            return;
        }
        Snowflake.SnowflakeConfig builder = new Snowflake.SnowflakeConfig(this.activity.getResources().getDrawable(R.drawable.cooldown_icon_snow));
        builder.speed = 20;
        builder.scalable = true;
        // The snow icon is scaled to 150x150 before the flakes are made, so every flake starts from
        // that bitmap.
        builder.bitmap = Snowflake.scaleBitmap(builder.bitmap, 150, 150);
        builder.rotatable = true;
        builder.randomRotate = true;
        builder.flipped = true;

        Snowflake.SnowflakeConfig config = builder;
        // Starts 30 flakes that all use the config built above.
        CoolDownMainActivity.getSnowView(this.activity).startFalling(config, 30);
        CoolDownMainActivity.getSnowView(this.activity).setAnimEndTimeOfScoend(2);
        // The finish task receives this runnable, through which it can reach the same activity.
        CoolDownMainActivity.getHandler(this.activity).postDelayed(new CoolDownFinishTask(this), 3500L);
    }
}
