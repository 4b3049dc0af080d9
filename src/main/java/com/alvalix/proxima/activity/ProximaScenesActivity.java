package com.alvalix.proxima.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * The lock-screen (screen-on) page of the Proxima module. Only its state is kept here: m is the
 * current page, s whether it is showing, r the flag the native ad presenter sets when its card is
 * dismissed. Nothing in the app starts this page yet.
 */
public class ProximaScenesActivity extends Activity {
    public static ProximaScenesActivity m;

    public boolean r;
    public boolean s;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        s = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        s = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (m == this) {
            m = null;
        }
    }
}
