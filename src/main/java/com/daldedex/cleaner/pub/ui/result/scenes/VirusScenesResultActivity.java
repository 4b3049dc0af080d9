/*
 * A scene result screen that keeps all behaviour of the shared scenes result base and only reports
 * its own page name.
 */
package com.daldedex.cleaner.pub.ui.result.scenes;

import android.os.Bundle;

import com.daldedex.cleaner.pub.ui.CommonCleanResultScenesActivity;

public class VirusScenesResultActivity extends CommonCleanResultScenesActivity {


    @Override
    public String getPageName() {
        return "scenes_virus_result_page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
