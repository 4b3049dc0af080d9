package com.daldedex.cleaner.pub.ui;

import android.os.Bundle;

import app.cleaner.ui.AppContext;
import app.cleaner.ui.BaseActivity;
import app.cleaner.ui.Router;

/**
 * The "/common/clean" hand-off to a module's result page. Only its two entries are here, for the
 * pages that end in it: the page itself (the route, reading the "common_clean_arg_*" extras and
 * opening the result page of "key_module_type") is written with the result pages.
 */
public abstract class CommonCleanActivity extends BaseActivity {

    /**
     * Opens "/common/clean" with the extras in bundle, from pageName, for the entry source.
     */
    public static void start(Bundle bundle, String pageName, String source) {
        BaseActivity.putPageInfo(bundle, pageName, source);
        Router.startActivity(AppContext.getContext(), bundle, "/common/clean", -1);
    }

    public static void launch(Bundle bundle, String pageName, String source) {
        start(bundle, pageName, source);
    }
}
