package app.cleaner.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Draws a page under a transparent status bar, and moves a bar of the page (its toolbar) below
 * the status bar so that its content is not covered.
 */
public class ToolbarHelper {
    public final Activity activity;

    public ToolbarHelper(Activity activity) {
        this.activity = activity;
    }

    /** Lets the page's content go under a transparent status bar. */
    public void setup() {
        Window window = activity.getWindow();
        // A translucent status bar would draw its own scrim and ignore setStatusBarColor.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Without this flag the window does not draw the status bar's background, and the
        // transparent colour has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // OR-ed into the present flags so others stay set. LAYOUT_FULLSCREEN lays the content
        // under the status bar. LAYOUT_STABLE keeps the insets the same when bars show or hide.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /** Grows the bar by the status bar's height at its next layout, with that much top padding. */
    public static void bindToolbar(Activity activity, View toolbar) {
        // The bar's layout params are taken now, at bind time, and handed to the listener.
        toolbar.getViewTreeObserver().addOnGlobalLayoutListener(
                new StatusBarPaddingListener(toolbar, toolbar.getLayoutParams(), activity));
    }

    /** The status bar's height in pixels; 0 where the system names none. */
    public static int getStatusBarHeight(Activity activity) {
        // getIdentifier returns 0 when the name is not found, hence the check.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
