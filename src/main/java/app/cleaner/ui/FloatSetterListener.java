/*
 * On every animation update, sets the target to the fixed float given at construction; the event
 * itself is ignored.
 */
package app.cleaner.ui;

public class FloatSetterListener implements Animator2.AnimatorUpdateListener {
    public final Animator2 target;
    public final float value;

    public FloatSetterListener(Animator2 target, float value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public void onUpdate(AnimationEvent event) {
        target.setValue(value);
    }
}
