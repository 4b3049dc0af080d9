/*
 * TEMPORARY stand-in, not outside code: com.daldedex.cleaner.pub.ui.CommonCleanActivity is the
 * "/common/clean" hand-off page that step 5 writes (in parallel with step 7). This copy has only
 * the static start the virus pages call, which goes to "/common/clean" as the page's other callers
 * do. Delete this file when step 5's class is in the tree.
 */
package com.daldedex.cleaner.pub.ui;

import android.os.Bundle;

import app.cleaner.ui.AppContext;
import app.cleaner.ui.BaseActivity;
import app.cleaner.ui.Router;

public class CommonCleanActivity {

    /** Opens "/common/clean" with the module's extras and the page info (from, root). */
    public static void start(Bundle bundle, String from, String rootFrom) {
        BaseActivity.putPageInfo(bundle, from, rootFrom);
        Router.startActivity(AppContext.get(), bundle, "/common/clean", -1);
    }
}
