/*
 * Wraps a FontRetrievalCallback so that a retrieved typeface is first applied to a TextPaint
 * through TextStyleSpec and then passed on; failure codes go straight to the delegate.
 */
package app.cleaner.ui;

import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;

public class TextFontCallback extends FontRetrievalCallback {
    public final FontRetrievalCallback delegate;
    public final TextStyleSpec typefaceUpdater;
    public final TextPaint paint;

    public TextFontCallback(TextStyleSpec textStyleSpec, TextPaint textPaint, FontRetrievalCallback fontRetrievalCallback) {
        this.typefaceUpdater = textStyleSpec;
        this.paint = textPaint;
        this.delegate = fontRetrievalCallback;
    }

    @Override
    public void onFontRetrieved(@NonNull Typeface typeface, boolean z) {
        // The paint is updated before the delegate runs, so it already carries the new typeface
        // when the delegate is called.
        this.typefaceUpdater.updateTextPaint(this.paint, typeface);
        this.delegate.onFontRetrieved(typeface, z);
    }

    @Override
    public void onFontRetrievalFailed(int i) {
        this.delegate.onFontRetrievalFailed(i);
    }
}
