/*
 * Shows the shared clean-result screen and runs a CoolDownTimer from onCreate; onDestroy cancels
 * it so no further ticks arrive after destruction.
 */
package com.daldedex.cleaner.pub.ui.result;

import android.os.Bundle;
import android.os.CountDownTimer;

import com.daldedex.cleaner.pub.ui.CommonCleanResultActivity;

import support.CoolDownTimer;

public class CoolDownResultActivity extends CommonCleanResultActivity {

    @Override
    public String getPageName() {
        return "cool_down_result_page";
    }

    public CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built with this activity, 60 * 1000 ms and 1000 ms, and started at once.
        countDownTimer = new CoolDownTimer(this, 60 * 1000, 1000);
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
