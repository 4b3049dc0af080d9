/*
 * Animator update listener that ignores the event and asks the held animator to refresh on every
 * update.
 */
package app.cleaner.ui;

public class ForwardingCallback implements Animator2.AnimatorUpdateListener {
  public final Animator2 animator;
  
  public ForwardingCallback(Animator2 paramAnimator2) {
    animator = paramAnimator2;
  }
  
  @Override
  public void onUpdate(AnimationEvent paramAnimationEvent) {
    animator.refresh();
  }
}
