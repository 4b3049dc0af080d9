/*
 * A scene result screen that keeps all behaviour of the shared scenes result base and only reports
 * its own page name.
 */
package com.daldedex.cleaner.pub.ui.result.scenes;

import android.os.Bundle;

import com.daldedex.cleaner.pub.ui.CommonCleanResultScenesActivity;

public class NetOptScenesResultActivity extends CommonCleanResultScenesActivity {

    @Override
    public String getPageName() {
        return "net_opt_result_scenes_page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
