/*
 * Animation listener that ignores each event's contents and calls dispatch(key) on its target
 * Animator2.
 */
package app.cleaner.ui;

public class KeyedCallback implements Animator2.AnimatorUpdateListener {
	public final Animator2 target;
	public final String key;

	public KeyedCallback(Animator2 target, String key) {
		this.target = target;
		this.key = key;
	}

	@Override public void onCallback(AnimationEvent event) {
		target.dispatch(key);
	}
}
