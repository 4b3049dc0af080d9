/*
 * Shows a square, screen-width layer of dots that shrinks toward its centre while fading in, and
 * restarts it on a fixed delay. The constructor reads the settings from XML attributes and then
 * calls playDotAnimation. playDotAnimation builds a fresh RandomDotView, starts its animation set
 * and posts a LoopTask. Each LoopTask stops the current dots and calls playDotAnimation again, so
 * rounds chain through the shared handler until onDetachedFromWindow clears it.
 */
package com.daldedex.cleaner.biz_home.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import com.daldedex.cleaner.biz_home.R;

import app.cleaner.ui.AppUtils;
import app.cleaner.ui.RandomDotView;

public class DotVortexView extends RelativeLayout {
    public static final int DEFAULT_DOT_COLOR = Color.parseColor("#70ffffff");

    public int dotSize;

    public int dotColor;

    public int dotCount;

    public AnimationSet animationSet;

    public RandomDotView dotsView;

    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds the
     * view; both the loop and its cancellation go through it.
     */
    public Handler handler = new Handler();

    public int scaleDuration;

    public int alphaDuration;

    public int delayAddTime;

    public DotVortexView(Context context) {
        this(context, null);
    }

    public DotVortexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotVortexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes missing from XML fall back to defaults: 3 dots, size 12, scale 1200 ms, alpha
        // 400 ms and 300 ms between rounds.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DotVortexView);

        dotCount = typedArray.getInt(R.styleable.DotVortexView_dotCount, 3);
        dotSize = typedArray.getInt(R.styleable.DotVortexView_dotSize, 12);
        dotColor = typedArray.getColor(R.styleable.DotVortexView_dotColor, DEFAULT_DOT_COLOR);

        scaleDuration = typedArray.getInt(R.styleable.DotVortexView_scalTime, 1200);
        alphaDuration = typedArray.getInt(R.styleable.DotVortexView_alphaTime, 400);

        delayAddTime = typedArray.getInt(R.styleable.DotVortexView_delayAddTime, 300);

        typedArray.recycle();

        // The first round starts here, before the view is attached, so the loop runs from
        // creation.
        playDotAnimation();

    }

    public void playDotAnimation() {
        dotsView = new RandomDotView(getContext());
        dotsView.setCount(dotCount);
        dotsView.setSize(dotSize);
        dotsView.setColor(dotColor);
        int g = AppUtils.getScreenWidth(getContext());
        // Width and height both take the screen width; on a 1080-pixel-wide screen the dot view is
        // 1080 by 1080.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(g, g);
        dotsView.setLayoutParams(layoutParams);

        // Clearing the children first keeps exactly one dot view in this layout and drops the
        // previous round's view.
        removeAllViews();
        DotVortexView.this.addView(dotsView);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);

        animationSet = new AnimationSet(false);

        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(scaleDuration);

        alphaAnimation.setDuration(alphaDuration);

        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        // Keeps the end state, scale 0 and alpha 1, so a round that finishes before it is replaced
        // leaves the dots collapsed rather than snapping back.
        animationSet.setFillAfter(true);
        animationSet.setInterpolator(new DecelerateInterpolator());
        dotsView.startAnimation(animationSet);

        // Each round schedules the next until the view leaves its window; with the defaults a new
        // dot view replaces the old one every 300 ms, well before the 1200 ms scale ends.
        handler.postDelayed(new LoopTask(), delayAddTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Passing null removes every pending LoopTask and ends the chain; nothing here restarts it
        // if the view is attached again.
        handler.removeCallbacksAndMessages(null);
    }

    // Stops the current dots and starts a new round of the animation
    public class LoopTask implements Runnable {

        @Override
        public void run() {

            // An exception from stopRain is only printed, so the next round still starts.
            try {
                if (dotsView != null) {
                    dotsView.stopRain();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            playDotAnimation();

        }
    }

}
