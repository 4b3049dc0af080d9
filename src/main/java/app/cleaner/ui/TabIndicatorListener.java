/*
 * Animation update listener for a tab indicator. On each frame it interpolates a value pair and a
 * position pair by the animator's fraction. It passes the tab and both interpolated results to the
 * static method a of XTabLayout.c.
 */
package app.cleaner.ui;

import com.androidkun.xtablayout.XTabLayout;

public class TabIndicatorListener implements ListenerHost.UpdateListener {

    public final XTabLayout.c tab;
    public final int endValue;
    public final int startValue;
    public final int startPosition;
    public final int endPosition;

    /**
     * The constructor takes startValue before endValue, although the fields declare endValue
     * first.
     */
    public TabIndicatorListener(XTabLayout.c tab, int startValue, int endValue, int startPosition, int endPosition) {
        this.tab = tab;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }

    @Override
    public void onAnimationUpdate(ListenerHost host) {
        // The same fraction drives both pairs, so values and positions move in step throughout the
        // animation.
        float fraction = host.animator.getAnimatedFraction();
        // Static accessor of the strip class, reached through a typed null reference
        ((XTabLayout.c) null).a(this.tab, Interpolation.lerp(this.startValue, this.endValue, fraction), Interpolation.lerp(this.startPosition, this.endPosition, fraction));
    }

}
