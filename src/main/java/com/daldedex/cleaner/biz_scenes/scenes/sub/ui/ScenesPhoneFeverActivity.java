package com.daldedex.cleaner.biz_scenes.scenes.sub.ui;

import android.os.Bundle;
import android.os.Handler;

import com.daldedex.cleaner.biz_scenes.R;
import com.daldedex.cleaner.common.view.anim.EffectAnimButton;

import app.cleaner.ui.AppUtils;
import app.cleaner.ui.CpuTempReader;
import app.cleaner.ui.FeverPollTask;
import app.cleaner.ui.PhoneFeverCountDownTimer;
import app.cleaner.ui.PhoneFeverRunnable;

/**
 * The pop-up of a phone running hot: the temperature, and the go button counting down
 * (PhoneFeverCountDownTimer) to the cool down's scene path ("/cool_down/cool_down"). FeverPollTask
 * would show the scene's cool-down ad first once one is cached and the temperature is in, which
 * never happens here, so the count-down ends the wait.
 */
public class ScenesPhoneFeverActivity extends ScenesBaseActivity {
    /** The count-down reached its last second: the temperature has been shown. */
    public boolean tempReady;
    /**
     * Read once in onCreate and kept after the card shows it.
     */
    public int temperature;

    /**
     * Static entry points onto the flag, button, handler and both open steps, for the count-down,
     * its runnable and FeverPollTask.
     */
    public static void setTempReady(ScenesPhoneFeverActivity activity, boolean ready) {
        activity.tempReady = ready;
    }

    public static EffectAnimButton getGoTaskButton(ScenesPhoneFeverActivity activity) {
        return activity.goTaskButton;
    }

    public static void startCooldownFromOutside(ScenesPhoneFeverActivity activity) {
        activity.startCooldown();
    }

    public static Handler getMainHandler(ScenesPhoneFeverActivity activity) {
        return activity.handler;
    }

    /**
     * This goes to showAdThenCooldown, the ad-first way into the cool down.
     */
    public static void openPowerSaveCheckFromOutside(ScenesPhoneFeverActivity activity) {
        activity.showAdThenCooldown();
    }

    @Override
    public String getPageName() {
        return "scenes_phone_fever_page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        temperature = CpuTempReader.readTemperature();
        String degrees = temperature + "℃";
        showCard(R.drawable.scenes_icon_fever, null,
                highlight(AppUtils.getFormattedString(R.string.scenes_phone_fever_content, degrees), degrees),
                AppUtils.getStringById(R.string.scenes_phone_fever_summary));
        startCountDown(new PhoneFeverCountDownTimer(this, COUNT_DOWN_MILLIS, 1000), new PhoneFeverRunnable(this));
        // The poll starts one POLL_MILLIS after the count-down.
        handler.postDelayed(new FeverPollTask(this, POLL_MILLIS), POLL_MILLIS);
    }

    @Override
    public void onGoClick() {
        startCooldown();
    }

    /** Opens the cool down's scene path, once. */
    public void startCooldown() {
        // The click, the count-down and FeverPollTask may all reach this or showAdThenCooldown.
        // One beginTask gate covers both.
        if (beginTask()) {
            openScenePath("/cool_down/cool_down");
        }
    }

    /** Shows the cached cool-down ad of the scene, then opens the cool down's scene path. */
    public void showAdThenCooldown() {
        if (beginTask()) {
            // The path opens only from the callback, after the ad.
            showAdThen(3, () -> openScenePath("/cool_down/cool_down"));
        }
    }
}
