/*
 * Countdown for the scenes boot screen. Each tick writes the remaining whole seconds into the
 * activity's go-task button, and finishing starts the boost through the activity.
 */
package app.cleaner.ui;

import android.os.CountDownTimer;

import com.daldedex.cleaner.biz_scenes.R;
import com.daldedex.cleaner.biz_scenes.scenes.sub.ui.ScenesBootActivity;

/**
 * 场景Activity组件 - 加速倒计时定时器
 * 用于倒计时完成后启动加速功能
 * 核心思路：每个间隔更新按钮文本，倒计时结束后启动加速
 */
public class ScenesCountdownTimer extends CountDownTimer {
    
    // 场景启动Activity引用，用于访问UI组件和执行操作
    public final ScenesBootActivity activity;

    /**
     * 构造函数
     * 初始化倒计时定时器
     * @param activity 场景启动Activity实例
     * @param millisInFuture 倒计时总时长（毫秒）
     * @param countDownInterval 倒计时间隔（毫秒）
     */
    public ScenesCountdownTimer(ScenesBootActivity activity, long millisInFuture, 
            long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * 倒计时结束回调
     * 当倒计时结束时，启动加速功能
     */
    @Override
    public void onFinish() {
        // Called once when the full time has elapsed, whether or not a tick showed zero.
        ScenesBootActivity.startBoostFrom(this.activity);
    }

    /**
     * 每间隔时间回调
     * 每个间隔调用一次，更新按钮文本
     * @param millisUntilFinished 剩余时间（毫秒）
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction. So 2500 ms left shows 2, and any tick with under
        // 1000 ms left takes the final branch.
        long timeLeft = millisUntilFinished / 1000L;  // 将毫秒转换为秒
        if (timeLeft == 0L) {
            // 如果剩余时间为0，设置加速完成状态，显示最终按钮文本
            ScenesBootActivity.setBoostDone(this.activity, true);
            // A zero tick also marks the boost as done on the activity before the final button
            // text is set.
            ScenesBootActivity.getGoTaskButton(this.activity).setText(AppUtils.getStringById(R.string.scenes_boost_btn_final));
        } else {
            // 否则显示带剩余时间的按钮文本
            ScenesBootActivity.getGoTaskButton(this.activity).setText(AppUtils.getFormattedString(R.string.scenes_boost_btn, 
                    new Object[]{timeLeft + ""}));
        }
    }
}
