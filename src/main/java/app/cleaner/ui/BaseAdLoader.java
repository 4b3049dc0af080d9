package app.cleaner.ui;

import android.content.Context;

/**
 * Base of the GroMore native loader: keeps the request it loads. The context is not kept.
 */
public abstract class BaseAdLoader {
    /**
     * Not final, so the request can be replaced after construction.
     */
    public AdRequest request;

    public BaseAdLoader(Context context, AdRequest request) {
        this.request = request;
    }
}
