/*
 * Runs a repeating 10-second tick on timer.handler. Message 101 queues the first 102. Each 102
 * checks today's show count in MMKV and posts 1 on the "key_main_notify" LiveEventBus channel when
 * at least 10 seconds have passed since timer.lastShowTime. It then queues the next 102.
 */
package app.cleaner.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.format.DateUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;

public class AdTimerHandler extends Handler {
    public final HomeAdTimer timer;

    public AdTimerHandler(HomeAdTimer timer, Looper looper) {
        super(looper);
        this.timer = timer;
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        super.handleMessage(message);
        int what = message.what;
        if (what != 101) {
            if (what != 102) {
                return;
            }
            // A missing show time defaults to now, so it counts as today. A show time from another
            // day resets today's count to 0 instead.
            if (DateUtils.isToday(MMKV.defaultMMKV().decodeLong("key_home_range_ad_show_time", System.currentTimeMillis()))) {
                // At a count of 300 or more, every pending message on timer.handler is removed and
                // no new 102 is queued, which ends the loop.
                if (MMKV.defaultMMKV().decodeInt("key_home_range_ad_times", 0) >= 300L) {
                    if (timer.handler != null) {
                        timer.handler.removeCallbacksAndMessages(null);
                        return;
                    }
                    return;
                }
            } else {
                MMKV.defaultMMKV().encode("key_home_range_ad_times", 0);
            }
            long now = System.currentTimeMillis();
            if (now - timer.lastShowTime >= 10000L) {
                LiveEventBus.get("key_main_notify", Integer.class).post(1);
            }
            if (timer.handler != null) {
                timer.handler.sendEmptyMessageDelayed(102, 10000L);
                return;
            }
            return;
        }
        // Requires timer.handler to be set, because the first 102 is queued on it here, 10 seconds
        // out.
        timer.handler.sendEmptyMessageDelayed(102, 10000L);
    }
}
