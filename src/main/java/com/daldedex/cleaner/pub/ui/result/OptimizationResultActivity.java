/*
 * A result screen that keeps all behaviour of the shared clean-result base and only reports its
 * own page name.
 */
package com.daldedex.cleaner.pub.ui.result;

import android.os.Bundle;

import com.daldedex.cleaner.pub.ui.CommonCleanResultActivity;

public class OptimizationResultActivity extends CommonCleanResultActivity {
    @Override
    public String getPageName() {
        return "opt_result_page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
