package app.cleaner.ui;

import android.view.View;

import com.daldedex.cleaner.pub.ui.CommonCleanResultActivity;

/**
 * Item clicks on a result page: a recommendation card opens its module itself, and the result
 * page then closes.
 */
public final class NavClickListener implements MediaGridAdapter.ItemClickListener {
    public final CommonCleanResultActivity activity;

    public NavClickListener(CommonCleanResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view) {
        // Whatever item was clicked, the module is already open, so only the result page is closed
        // here.
        activity.finish();
    }
}
