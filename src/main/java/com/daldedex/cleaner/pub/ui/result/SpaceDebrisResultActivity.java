/*
 * A result screen that keeps all behaviour of the shared clean-result base and only reports the
 * page name below.
 */
package com.daldedex.cleaner.pub.ui.result;

import android.os.Bundle;

import com.daldedex.cleaner.pub.ui.CommonCleanResultActivity;

public class SpaceDebrisResultActivity extends CommonCleanResultActivity {

    @Override
    public String getPageName() {
        return "short_video_result_page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
