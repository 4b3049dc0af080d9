/*
 * Registers a callback with the shared SwipeManager while a finger is down on a child view and
 * unregisters it when the gesture ends.
 */
package app.cleaner.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class SwipeDismissTouchHandler {

    /**
     * Not set by the constructor; assign it before touches arrive, since it is passed to
     * SwipeManager as is.
     */
    public SwipeManager.SwipeCallback callback;

    public SwipeDismissTouchHandler(@NonNull SwipeDismissBehavior<?> behavior) {
        behavior.b(0.1F);
        behavior.a(0.6F);
        behavior.a(0);
    }

    public boolean isSwipeable(View view) {
        // Only views implementing Swipeable qualify.
        return view instanceof Swipeable;
    }

    public void handleTouch(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent event) {

        // A DOWN inside the child's bounds registers; UP or CANCEL unregisters wherever it lands;
        // other actions, and a DOWN outside the bounds, change nothing.
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // The manager is created lazily in both branches, so unregister never meets a null
                // instance.
                if (SwipeManager.instance == null) {
                    SwipeManager.instance = new SwipeManager();
                }
                SwipeManager.instance.unregister(callback);
            }
        } else if (parent.isPointInChildBounds(
                child, (int) event.getX(), (int) event.getY())) {
            if (SwipeManager.instance == null) {
                SwipeManager.instance = new SwipeManager();
            }
            SwipeManager.instance.register(callback);
        }
    }


}
