/*
 * Records the last visibility passed to setVisibility. applyVisibility with fromUser set to false
 * changes the shown visibility without touching that record.
 */
package app.cleaner.ui;

import android.annotation.SuppressLint;
import android.widget.ImageButton;

import androidx.annotation.RestrictTo;

/**
 * Allows the view to track its intended visibility regardless of what the parent decides to set.
 */
@SuppressLint("AppCompatCustomView")
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class VisibilityImageButton extends ImageButton {

    /**
     * Starts at zero, which equals View.VISIBLE, until setVisibility is called.
     */
    public int userSetVisibility;

    public final void applyVisibility(int visibility, final boolean fromUser) {
        super.setVisibility(visibility);
        if (fromUser)
            userSetVisibility = visibility;
    }

    public final int getUserSetVisibility() {
        return this.userSetVisibility;
    }

    @Override
    public void setVisibility(int visibility) {
        this.applyVisibility(visibility, true);
    }

    protected VisibilityImageButton() {
        super(null);
    }
}
