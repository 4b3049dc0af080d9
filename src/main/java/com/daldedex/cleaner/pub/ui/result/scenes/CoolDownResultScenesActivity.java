/*
 * A scene result screen on the shared scenes base that swaps in a cool-down finish message and
 * cancels its timer field, if set, on destroy.
 */
package com.daldedex.cleaner.pub.ui.result.scenes;

import android.os.Bundle;
import android.os.CountDownTimer;

import com.daldedex.cleaner.pub.R;
import com.daldedex.cleaner.pub.ui.CommonCleanResultScenesActivity;

import app.cleaner.ui.AppContext;

public class CoolDownResultScenesActivity extends CommonCleanResultScenesActivity {


    @Override
    public String getPageName() {
        return "scenes_cool_down_result_page";
    }

    public CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, so this message overwrites whatever result text the base set
        // during its own creation.
        setResultText(AppContext.getContext().getString(R.string.cool_down_result_clean_finish));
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
