/*
 * Turns each global layout pass into a keyboard height for a KeyboardHost by subtracting the
 * bottom of the root view's visible window frame from the content view's height. In overlay mode
 * the value is only reported to the listener. Otherwise the content view's bottom padding is set
 * to make room, through a dialog branch that keeps the host's saved padding or a plain branch that
 * starts from zero. appliedHeight holds the last value, so padding and callback are skipped while
 * it stays the same.
 */
package app.cleaner.ui;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardHost target;

    public KeyboardLayoutListener(KeyboardHost keyboardHost) {
        this.target = keyboardHost;
    }

    @Override
    public void onGlobalLayout() {
        if (!this.target.listening) {
            return;
        }
        Rect r = new Rect();
        this.target.rootView.getWindowVisibleDisplayFrame(r);
        if (this.target.options.overlayMode) {
            // Example: content height 2000, frame bottom 1200 and minKeyboardHeight 100 give 800 -
            // 100 = 700, reported as visible. Because the minimum is subtracted before the
            // comparison, a raw difference must exceed twice the minimum to count as visible.
            int heightDiff = this.target.contentView.getHeight() - r.bottom;
            heightDiff -= this.target.minKeyboardHeight;
            if (this.target.options.listener != null) {
                boolean isVisible = heightDiff > this.target.minKeyboardHeight;
                this.target.options.listener.onKeyboardChanged(isVisible, heightDiff);
            }
            return;
        }

        if (this.target.dialogView != null) {
            int keyboardHeight;
            int diff2;
            if (!this.target.options.useBothInsets) {
                if (this.target.options.useTopInset) {
                    diff2 = this.target.contentView.getHeight() + this.target.topInset - r.bottom;
                } else {
                    diff2 = this.target.contentView.getHeight() - r.bottom;
                }
            } else {
                diff2 = this.target.contentView.getHeight() + this.target.topInset + this.target.bottomInset - r.bottom;;
            }
            // keyboardHeight keeps the unreduced value used for padding, while diff2 may lose
            // minKeyboardHeight and is the value compared, stored and reported.
            keyboardHeight = diff2;
            if (this.target.options.subtractMinHeight) {
                diff2 = diff2 - this.target.minKeyboardHeight;
            }

            // With subtractMinHeight and a raw height exactly equal to the minimum, e.g. 100 and
            // 100, the bottom padding becomes just paddingBottom and diff2 is 0.
            if (this.target.options.subtractMinHeight && keyboardHeight == this.target.minKeyboardHeight) {
                keyboardHeight -= this.target.minKeyboardHeight;
            }

            if (diff2 != this.target.appliedHeight) {
                this.target.contentView.setPadding(this.target.paddingLeft, this.target.paddingTop, this.target.paddingRight, keyboardHeight + this.target.paddingBottom);
                this.target.appliedHeight = diff2;
                if (this.target.options.listener != null) {
                    boolean isVisible = diff2 > this.target.minKeyboardHeight;
                    this.target.options.listener.onKeyboardChanged(isVisible, diff2);
                }
            }
        } else {
            int diff3 = this.target.contentView.getHeight() - r.bottom;

            int forwardPadding;
            // With nav bar handling on, the minimum is subtracted from the compared value when a
            // navigation bar exists or subtractMinHeight is set. The padding value diff3 is zeroed
            // only when it equals the minimum exactly.
            if (this.target.options.navBarAware && this.target.options.navBarVisible) {
                if (ImageLoader.hasNavigationBar()) {
                    forwardPadding = diff3 - this.target.minKeyboardHeight;
                } else if (this.target.options.subtractMinHeight) {
                    forwardPadding = diff3 - this.target.minKeyboardHeight;
                } else {
                    forwardPadding = diff3;
                }

                if (this.target.options.subtractMinHeight && diff3 == this.target.minKeyboardHeight) {
                    diff3 -= this.target.minKeyboardHeight;
                }
            } else {
                forwardPadding = diff3;
            }

            if (forwardPadding != this.target.appliedHeight) {
                if (this.target.options.useBothInsets) {
                    this.target.contentView.setPadding(0, this.target.topInset + this.target.bottomInset, 0, diff3);
                } else if (this.target.options.useTopInset) {
                    this.target.contentView.setPadding(0, this.target.topInset, 0, diff3);
                } else {
                    this.target.contentView.setPadding(0, 0, 0, diff3);
                }

                this.target.appliedHeight = forwardPadding;
                if (this.target.options.listener != null) {
                    boolean isVisible = forwardPadding > this.target.minKeyboardHeight;
                    this.target.options.listener.onKeyboardChanged(isVisible, forwardPadding);
                }
            }
        }
    }
}
