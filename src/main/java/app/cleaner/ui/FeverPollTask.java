/*
 * A self-repeating polling Runnable for ScenesPhoneFeverActivity. Each run checks an ad cache,
 * whether the activity is visible, and its tempReady flag. Once all three hold, it opens the
 * power-save check; otherwise it reposts itself on the activity's main handler after intervalMs.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.biz_scenes.scenes.sub.ui.ScenesPhoneFeverActivity;

public class FeverPollTask implements Runnable {
    public final ScenesPhoneFeverActivity activity;
    public final long intervalMs;
    public FeverPollTask(ScenesPhoneFeverActivity activity, long intervalMs) {
        this.activity = activity;
        this.intervalMs = intervalMs;
    }

    @Override
    public void run() {
        if (AdLoaderFactory.hasCache(AppUtils.toCodeString(3, 1))
                // 检查 Activity 是否对用户可见
                && activity.isVisibleToUser()
                // 检查是否已获取到温度数据
                && activity.tempReady) {
            // Nothing is reposted on this path, so polling ends here.
            ScenesPhoneFeverActivity.openPowerSaveCheckFromOutside(activity);
        } else {
            // 未满足以上条件，继续轮询
            ScenesPhoneFeverActivity.getMainHandler(activity).postDelayed(this, intervalMs);
        }
    }
}
