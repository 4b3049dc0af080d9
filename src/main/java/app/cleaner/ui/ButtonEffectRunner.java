/*
 * Runs the stored animated button's effect each time this task is executed, for example when it is
 * posted to a handler.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.common.view.anim.EffectAnimButton;

public class ButtonEffectRunner implements Runnable {
    public final EffectAnimButton button;

    public ButtonEffectRunner(EffectButtonHost host, EffectAnimButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        this.button.playEffect();
    }
}
