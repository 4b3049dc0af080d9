package app.cleaner.ui;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * A page-sized view of the lock-screen page that loads ads: the page passes its own pause, resume
 * and end on to it.
 */
public abstract class BaseAdView extends RelativeLayout {

    public BaseAdView(Context context) {
        super(context);
    }

    /**
     * The page calls each of these from the matching step of its own lifecycle.
     */
    public abstract void onPause();

    public abstract void onResume();

    public abstract void onDestroy();
}
