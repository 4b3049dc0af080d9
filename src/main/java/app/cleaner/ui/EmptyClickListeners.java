/*
 * Click listener that does nothing, shared through INSTANCE; the private constructor prevents
 * other instances.
 */
package app.cleaner.ui;

import android.view.View;

public final class EmptyClickListeners implements View.OnClickListener {
    public static final EmptyClickListeners INSTANCE = new EmptyClickListeners();

    private EmptyClickListeners() {
    }

    @Override
    public final void onClick(View view) {
    }
}
