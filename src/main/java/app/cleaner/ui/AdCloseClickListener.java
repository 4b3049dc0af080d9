/*
 * Click listener that reports an ad close to the stored listener. The presenter argument is not
 * kept, and a null listener makes clicks do nothing.
 */
package app.cleaner.ui;

import android.view.View;

public class AdCloseClickListener implements View.OnClickListener {

    public final AdEventListener listener;

    public AdCloseClickListener(AdPresenter presenter, AdEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (null != this.listener) {
            this.listener.onAdClosed();
        }

    }
}
