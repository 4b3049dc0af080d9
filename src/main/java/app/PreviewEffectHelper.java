package app;

import android.view.View;
import android.widget.ImageView;

/**
 * Shows the two preview rings of the one-key button when it enters the cleaning state: the top
 * ring becomes visible and the bottom ring, left transparent by the rescan state, fades in.
 */
public class PreviewEffectHelper {

    public void start(ImageView top, ImageView bottom) {
        top.setVisibility(View.VISIBLE);
        bottom.setVisibility(View.VISIBLE);
        // Cancelling first stops a fade already running, so the fade-in below starts from the
        // current alpha.
        bottom.animate().cancel();
        bottom.animate().alpha(1f).setDuration(500).start();
    }
}
