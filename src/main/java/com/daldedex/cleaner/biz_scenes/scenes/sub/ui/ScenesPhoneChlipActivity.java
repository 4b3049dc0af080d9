package com.daldedex.cleaner.biz_scenes.scenes.sub.ui;

import android.os.Bundle;

import com.daldedex.cleaner.biz_scenes.R;
import com.daldedex.cleaner.common.view.anim.EffectAnimButton;

import app.cleaner.ui.AppUtils;
import app.cleaner.ui.CpuTempReader;
import app.cleaner.ui.PhoneChlipRunnable;

/**
 * The pop-up of a phone put on charge, when its chip warms: the temperature, and the go button
 * counting down to the cool down's scene path ("/cool_down/cool_down").
 */
public class ScenesPhoneChlipActivity extends ScenesBaseActivity {

    /**
     * Static entry point onto the button, for PhoneChlipRunnable and the count-down.
     */
    public static EffectAnimButton getGoTaskButton(ScenesPhoneChlipActivity activity) {
        return activity.goTaskButton;
    }

    @Override
    public String getPageName() {
        return "scenes_phone_chip_page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The temperature is read once. The card does not follow later changes.
        String degrees = CpuTempReader.readTemperature() + "℃";
        showCard(R.drawable.scenes_icon_fever, null,
                highlight(AppUtils.getFormattedString(R.string.scenes_phone_cooldown_text, degrees), degrees),
                AppUtils.getStringById(R.string.scenes_phone_cooldown_hint));
        // Nothing here waits on the last second, so that action is empty.
        startCountDown(new ButtonCountDown(this, R.string.scenes_phone_fever_btn, R.string.scenes_phone_fever_btn_final,
                () -> { }, this::startCooldown), new PhoneChlipRunnable(this));
    }

    @Override
    public void onGoClick() {
        startCooldown();
    }

    /** Opens the cool down's scene path, once. */
    public void startCooldown() {
        // The click and the count-down may both reach this. beginTask lets at most one open the
        // path.
        if (beginTask()) {
            openScenePath("/cool_down/cool_down");
        }
    }
}
