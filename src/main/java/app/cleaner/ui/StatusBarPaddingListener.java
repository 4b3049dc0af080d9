/*
 * One-shot global-layout listener that makes a view taller, and pushes its content down, by the
 * status bar height once the view has been laid out.
 */
package app.cleaner.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class StatusBarPaddingListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;
    public final ViewGroup.LayoutParams layoutParams;
    public final Activity activity;

    public StatusBarPaddingListener(View view, ViewGroup.LayoutParams layoutParams, Activity activity) {
        this.view = view;
        this.layoutParams = layoutParams;
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first keeps this to a single run, because the padding change triggers a
        // new layout that would otherwise add the height again on each pass. For example, a 56 px
        // view with a 24 px bar becomes 80 px high with 24 px more top padding.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        layoutParams.height = view.getHeight() + ToolbarHelper.getStatusBarHeight(activity);
        view.setPadding(
                view.getPaddingLeft(),
                view.getPaddingTop() + ToolbarHelper.getStatusBarHeight(activity),
                view.getPaddingRight(),
                view.getPaddingBottom());
    }

}
