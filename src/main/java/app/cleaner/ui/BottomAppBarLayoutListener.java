/*
 * Layout-change listener that keeps a FloatingActionButton in step with the BottomAppBar held by a
 * BottomAppBar.Behavior. On each layout pass it reads a height from the button, passes it to the
 * bar, and when behavior.g is 0 it recomputes the button's bottom and side margins.
 */
package app.cleaner.ui;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BottomAppBarLayoutListener implements View.OnLayoutChangeListener {
    public final BottomAppBar.Behavior behavior;

    public BottomAppBarLayoutListener(BottomAppBar.Behavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        BottomAppBar bottomAppBar = this.behavior.f.get();
        // If the bar is gone or the view is not a FloatingActionButton, the listener removes
        // itself so later layout passes skip it.
        if (bottomAppBar == null || !(view instanceof FloatingActionButton)) {
            view.removeOnLayoutChangeListener(this);
            return;
        }
        FloatingActionButton floatingActionButton = (FloatingActionButton) view;
        floatingActionButton.b(this.behavior.e);
        int height = this.behavior.e.height();
        bottomAppBar.c(height);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
        if (this.behavior.g == 0) {
            // This is half the gap between measured and read height; for example 56 and 40 give 8,
            // which is subtracted from the fab bottom-margin dimension before BottomAppBar.g is
            // added.
            int measuredHeight = (floatingActionButton.getMeasuredHeight() - height) / 2;
            layoutParams.bottomMargin = (bottomAppBar.getResources().getDimensionPixelOffset(R.dimen.mtrl_bottomappbar_fab_bottom_margin) - measuredHeight) + BottomAppBar.g(bottomAppBar);
            layoutParams.leftMargin = BottomAppBar.h(bottomAppBar);
            layoutParams.rightMargin = BottomAppBar.i(bottomAppBar);
            // In right-to-left layout the extra from BottomAppBar.j goes on the left margin,
            // otherwise on the right.
            if (ViewHelper.isLayoutRtl(floatingActionButton)) {
                layoutParams.leftMargin += BottomAppBar.j(bottomAppBar);
            } else {
                layoutParams.rightMargin += BottomAppBar.j(bottomAppBar);
            }
        }
    }
}
