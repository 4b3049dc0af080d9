package app.cleaner.ui;

import android.view.View;

/**
 * Holds an ad's view, whose alpha AlphaUpdateListener animates.
 */
public class AdViewHolder {
    /**
     * Null until assigned; the alpha animation needs it set before it runs.
     */
    public View adView;
}
