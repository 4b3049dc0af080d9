/*
 * Closes the given result activity when a grid item is clicked; a null view makes
 * checkNotNullParameter throw before finish is reached.
 */
package app.cleaner.ui;

import android.view.View;

import com.daldedex.cleaner.pub.ui.CommonCleanResultScenesActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CleanResultFinishClickListener implements MediaGridAdapter.ItemClickListener {
    public final CommonCleanResultScenesActivity activity;

    public CleanResultFinishClickListener(CommonCleanResultScenesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.activity.finish();
    }
}
