package com.daldedex.cleaner.pub.ui;

import app.cleaner.ui.BaseActivity;

/**
 * The base of the scene result pages (open type 1). Only what the scene pages that open them
 * compile against is here; the page itself is written with the other result pages.
 */
public abstract class CommonCleanResultScenesActivity extends BaseActivity {

    /** Replaces the header's title. */
    public void setResultText(String text) {
    }
}
