/*
 * Animator listener that waits 200 ms after an animation ends and then calls
 * ScenesGarbageFullActivity.onAnimationEnd on the stored activity, through the static refresh
 * helper. The start, cancel and repeat events only null-check their argument.
 */
package app.cleaner.ui;

import android.animation.Animator;
import android.os.Handler;

import com.daldedex.cleaner.biz_scenes.scenes.sub.ui.ScenesGarbageFullActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ScenesGarbageAnimatorListener implements Animator.AnimatorListener {
    public final ScenesGarbageFullActivity activity;

    public ScenesGarbageAnimatorListener(final ScenesGarbageFullActivity activity) {
        this.activity = activity;
    }

    public static final void refresh(ScenesGarbageFullActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ScenesGarbageFullActivity.onAnimationEnd(activity);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // new Handler() binds to the Looper of the thread that delivers onAnimationEnd, so the
        // delayed refresh runs on that same thread.
        new Handler().postDelayed(() -> {
            refresh(activity);
        }, 200);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
