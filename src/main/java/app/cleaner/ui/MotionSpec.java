/*
 * Describes the animations of several properties, built from an animator resource. Each
 * ObjectAnimator contributes its PropertyValuesHolder array and a MotionTiming holding start
 * delay, duration, interpolator and repeat settings, both stored under its property name.
 * createFromAttribute resolves a styled attribute to a resource ID, createFromResource inflates it
 * and unpacks an AnimatorSet into its children, and createFromAnimators does the extraction.
 * Equality and hashing look only at the timings.
 */
package app.cleaner.ui;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.AnimatorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleableRes;
import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;
import java.util.List;

/**
 * 动画规范对象，定义了要成为动画集一部分的一个或多个对象动画的属性。
 */
public class MotionSpec {

    private static final String TAG = "MotionSpec";

    /**
     * Keyed by property name; a later animator on the same property replaces the earlier timing.
     */
    public final SimpleArrayMap<String, MotionTiming> timings = new SimpleArrayMap<>();
    /**
     * Shares its keys with timings but is ignored by equals and hashCode.
     */
    public final SimpleArrayMap<String, PropertyValuesHolder[]> propertyValues = new SimpleArrayMap<>();

    /**
     * 获取此对象的指定属性的动画计时所需的计时策略。
     *
     * @param propertyName - 持有动画定时的属性的名称。
     */
    public MotionTiming getTiming(String propertyName) {
        // An unknown property throws IllegalArgumentException rather than returning null.
        if (timings.get(propertyName) == null) throw new IllegalArgumentException();
        return timings.get(propertyName);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MotionSpec)) {
            return false;
        }
        // Two specs with equal timings but different property values compare equal.
        return timings.equals(((MotionSpec) o).timings);
    }

    @Override
    public int hashCode() {
        return timings.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Produces a newline, the class name, the identity hash in hex and the timings map inside
        // braces, then a newline.
        sb.append('\n').append(MotionSpec.class.getName()).append('{')
                .append(Integer.toHexString(System.identityHashCode(this)))
                .append(" timings: ").append(timings).append("}\n");
        return sb.toString();
    }

    @Nullable
    public static MotionSpec createFromAttribute(
            @NonNull Context context,
            @NonNull TypedArray attributes,
            @StyleableRes int index) {
        int resId;
        // A missing attribute and a resource ID of 0 both give null; resId is only assigned once
        // hasValue has passed.
        if (!attributes.hasValue(index) || (resId = attributes.getResourceId(index, 0)) == 0) {
            return null;
        }
        return createFromResource(context, resId);
    }

    @Nullable
    public static MotionSpec createFromResource(@NonNull Context context, @AnimatorRes int id) {
        try {
            Animator anim = AnimatorInflater.loadAnimator(context, id);
            if (anim instanceof AnimatorSet) {
                // Only direct children are taken, so a nested AnimatorSet fails the ObjectAnimator
                // check in createFromAnimators, and that exception is caught below, giving null.
                return createFromAnimators(((AnimatorSet) anim).getChildAnimations());
            }
            if (anim != null) {
                List<Animator> animList = new ArrayList<>();
                animList.add(anim);
                return createFromAnimators(animList);
            }
        } catch (Exception e) {
            // Any inflation or conversion failure, including a missing resource, ends here with a
            // warning and a null result.
            Log.w(TAG, "Can't load animation resource ID #0x" + Integer.toHexString(id), e);
        }
        return null;
    }

    @NonNull
    public static MotionSpec createFromAnimators(@NonNull List<Animator> els) {
        MotionSpec spec = new MotionSpec();
        // Any element that is not an ObjectAnimator stops the whole build with
        // IllegalArgumentException.
        for (int i = 0, count = els.size(); i < count; i++) {
            Animator el = els.get(i);
            if (!(el instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + el);
            }
            ObjectAnimator objectAnimator = (ObjectAnimator) el;
            // 1. property values
            spec.propertyValues.put(objectAnimator.getPropertyName(), objectAnimator.getValues());

            // 2. MotionTiming
            String propertyName = objectAnimator.getPropertyName();
            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator interpolator = objectAnimator.getInterpolator();
            // A null interpolator is treated like AccelerateDecelerateInterpolator, the
            // ValueAnimator default; the three platform types become the shared Interpolators
            // instances, and any other interpolator is kept as is.
            if (interpolator instanceof AccelerateDecelerateInterpolator || interpolator == null) {
                interpolator = Interpolators.accelerateDecelerate;
            } else if (interpolator instanceof AccelerateInterpolator) {
                interpolator = Interpolators.accelerate;
            } else if (interpolator instanceof DecelerateInterpolator) {
                interpolator = Interpolators.decelerate;
            }
            MotionTiming timing = new MotionTiming(startDelay, duration, interpolator);
            timing.repeatCount = objectAnimator.getRepeatCount();
            timing.repeatMode = objectAnimator.getRepeatMode();

            spec.timings.put(propertyName, timing);
        }
        return spec;
    }
}
