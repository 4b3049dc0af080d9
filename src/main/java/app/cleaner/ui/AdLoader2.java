/*
 * Declares the ad loader contract that subclasses fill in: destroy, isReady, isShowing and two
 * show overloads, one of which also takes a ViewGroup. The constructor keeps nothing of its
 * argument.
 */
package app.cleaner.ui;

import android.app.Activity;
import android.view.ViewGroup;

public abstract class AdLoader2<ThirdAdImp> {

    public AdLoader2(ThirdAdImp tThirdAdImp) {
    }

    public abstract void destroy();

    public abstract void show(Activity activity, AdEventListener adEventListener);

    public abstract boolean isShowing();

    public abstract boolean isReady();

    public abstract void show(Activity activity, ViewGroup viewGroup, AdEventListener adEventListener);
}
