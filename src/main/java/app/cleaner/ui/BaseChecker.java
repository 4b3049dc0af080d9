/*
 * Abstract expiry check that holds an AdRequest config; the Context argument is accepted but not
 * stored.
 */
package app.cleaner.ui;

import android.content.Context;

public abstract class BaseChecker {

    public AdRequest config;

    public abstract boolean isExpired();

    public BaseChecker(Context context, AdRequest config) {
        this.config = config;
    }

}
