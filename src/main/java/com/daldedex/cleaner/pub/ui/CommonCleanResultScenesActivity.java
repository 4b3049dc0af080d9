package com.daldedex.cleaner.pub.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.daldedex.cleaner.pub.R;

import app.cleaner.ui.CleanResultFinishClickListener;
import app.cleaner.ui.MediaGridAdapter;

/**
 * The result page of a clean started from a scene pop-up: the common result page, where a click
 * on any item closes the page, and whose line below the title a page may set.
 */
public abstract class CommonCleanResultScenesActivity extends CommonCleanResultActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which must already have set a MediaGridAdapter on
        // rv_clean_result, or the cast below fails.
        RecyclerView list = findViewById(R.id.rv_clean_result);
        ((MediaGridAdapter) list.getAdapter()).setNavListener(new CleanResultFinishClickListener(this));
    }

    /** Sets the line below the result title. */
    public void setResultText(String text) {
        setSummary(text);
    }
}
