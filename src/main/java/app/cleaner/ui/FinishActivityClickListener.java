/*
 * Grid item click listener that finishes the activity hosting the given fragment. The view must be
 * non-null, and nothing happens once the fragment is detached and getActivity() returns null.
 */
package app.cleaner.ui;

import android.app.Activity;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class FinishActivityClickListener implements MediaGridAdapter.ItemClickListener {
    public final ShortVideoFragment fragment;

    public FinishActivityClickListener(ShortVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
