/*
 * Font-loading callback that tells a TextPaintHelper its text metrics are stale. On success
 * without the spec flag, and on any failure, it marks the cached text width dirty and calls the
 * helper's delegate, for example BadgeDrawable.onTextSizeChange.
 */
package app.cleaner.ui;

import android.graphics.Typeface;

import androidx.annotation.NonNull;

public class BadgeFontCallback extends FontLoadCallback {
    public final TextPaintHelper textHelper;

    public BadgeFontCallback(TextPaintHelper textHelper) {
        super();
        this.textHelper = textHelper;
    }

    @Override
    public void onFontApplied(@NonNull Typeface font, boolean spec) {
        // When spec is true the callback does nothing.
        if (!spec) {
            TextPaintHelper helper = this.textHelper;
            helper.textWidthDirty = true;
            // The delegate is held weakly; if it has been collected, only the dirty flag is set.
            TextPaintHelper.Delegate callback = helper.delegateRef.get();
            if (callback != null) {
                callback.onTextSizeChange();
            }

        }
    }

    @Override
    public void onFontFailed(int reason) {
        TextPaintHelper helper = this.textHelper;
        helper.textWidthDirty = true;
        TextPaintHelper.Delegate callback = helper.delegateRef.get();
        if (callback != null) {
            callback.onTextSizeChange();
        }
    }
}
