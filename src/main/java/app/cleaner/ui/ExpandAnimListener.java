/*
 * Animator listener for an expand or collapse on ExpandHost. At start it calls
 * setInternalVisibility with 0 and the expanded flag, then records animation state 2 and the
 * running animator. At end it resets the state to 0, clears the animator and reports completion
 * through the optional callback.
 */
package app.cleaner.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ExpandAnimListener extends AnimatorListenerAdapter {

    public final ExpandHost  owner;

    public final boolean          expanded;
    public final ExpandHost.ExpandCallback
                                   callback;

    public ExpandAnimListener(ExpandHost owner, boolean expanded, ExpandHost.ExpandCallback callback) {
        this.owner = owner;
        this.expanded = expanded;
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        owner.view.setInternalVisibility(0, expanded);
        ExpandHost.setAnimState(owner, 2);
        ExpandHost.setCurrentAnimator(owner, animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ExpandHost.setAnimState(owner, 0);
        ExpandHost.setCurrentAnimator(owner, null);
        ExpandHost.ExpandCallback callback = this.callback;
        if (callback != null) {
            // The callback is cast to ExpandCallbackWrapper, so any other ExpandCallback
            // implementation passed in throws ClassCastException here.
            ExpandCallbackWrapper wrapper = (ExpandCallbackWrapper) callback;
            wrapper.listener.onFinished(wrapper.target);
        }
    }

}
