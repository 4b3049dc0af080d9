/*
 * Draws concentric ripple circles around the view's centre that grow from initialRadius to
 * maxRadius, or shrink when maxToMin is set, and fade as they go. start kicks off a self-reposting
 * runnable that adds a Ripple every speed ms while running is true. onDraw works out each ripple's
 * radius from its age, drops ripples older than duration, and redraws every 10 ms while any
 * remain. stop clears the flag and the list, which ends both loops.
 */
package com.daldedex.cleaner.biz_powersave.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WaveView extends View {
    public float initialRadius = 200;
    /**
     * Replaced in onSizeChanged by half the width unless setMaxRadius has been called.
     */
    public float maxRadius = 900f;
    public boolean maxRadiusSet;
    public boolean maxToMin;
    /**
     * Lifetime of each ripple in milliseconds, and the span over which its radius moves from one
     * end to the other.
     */
    public long duration = 8000;
    /**
     * Minimum milliseconds between spawns, and the delay the spawner reposts itself with.
     */
    public int speed = 800;
    public int rippleMaxAlpha = 255;
    public List<Ripple> ripples = new ArrayList<>();
    public Runnable spawner = new RippleSpawner();

    public boolean running;
    public long lastSpawnTime;
    public Interpolator interpolator = new LinearInterpolator();
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean centerVisible = true;

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Iterator<Ripple> iterator = ripples.iterator();
        paint.setStrokeWidth(6);
        // This centre circle uses whatever alpha the paint was left with; inside the loop it is
        // redrawn at full alpha once per ripple.
        if (centerVisible) canvas.drawCircle(getWidth() / 2, getHeight() / 2, initialRadius, paint);

        while (iterator.hasNext()) {
            Ripple ripple = iterator.next();
            paint.setAlpha(255);
            if (centerVisible) canvas.drawCircle(getWidth() / 2, getHeight() / 2, initialRadius, paint);

            float radius = ripple.getRadius();
            // Ripples older than duration are removed through the iterator, which avoids a
            // concurrent-modification error during the loop.
            if (System.currentTimeMillis() - ripple.startTime < duration) {
                // This is the fraction of the way from initialRadius to maxRadius. For example,
                // with radii 200 and 500 and a current radius of 350, the factor is 0.5 and the
                // linear alpha is 255 - 127.5, truncated to 127. In max-to-min mode the factor
                // falls, so ripples become more opaque.
                float growthFactor = (ripple.getRadius() - initialRadius) / (maxRadius - initialRadius);
                int alpha = (int) (rippleMaxAlpha - interpolator.getInterpolation(growthFactor) * rippleMaxAlpha);
                paint.setAlpha(alpha);
                paint.setStrokeWidth(2);
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
            } else {
                iterator.remove();
            }
        }
        // Redrawing continues only while ripples remain, so the loop stops once the last one
        // expires.
        if (ripples.size() > 0) postInvalidateDelayed(10);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (!maxRadiusSet) {
            // Integer division: a width of 801 gives 400.
            maxRadius = getWidth() / 2;
        }
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInitialRadius(float initialRadius) {
        this.initialRadius = initialRadius;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        // A null interpolator falls back to linear, so onDraw and getRadius never dereference
        // null.
        if (this.interpolator == null) this.interpolator = new LinearInterpolator();
    }

    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
        maxRadiusSet = true;
    }

    public void setMaxRadiusRate(float maxRadiusRate) {
    }

    public void setMaxToMin(boolean maxToMin) {
        this.maxToMin = maxToMin;
    }

    public void setRippleMaxAlpha(int rippleMaxAlpha) {
        this.rippleMaxAlpha = rippleMaxAlpha;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    public final void trySpawnRipple() {
        long now = System.currentTimeMillis();
        // The throttle applies to every caller. lastSpawnTime starts at 0, so the first call
        // always spawns.
        if (now - lastSpawnTime >= speed) {
            ripples.add(new Ripple());
            invalidate();
            lastSpawnTime = now;
        }
    }

    public void stop() {
        running = false;
        // With running false, the next spawner run neither spawns nor reposts, so the chain ends.
        ripples.clear();
        invalidate();
    }

    public void start() {
        if (!running) {
            running = true;
            // The running guard prevents a second spawner chain. The first spawn happens
            // immediately, on the calling thread.
            spawner.run();
        }
    }

    public void setCenterVisible(boolean centerVisible) {
        this.centerVisible = centerVisible;
        postInvalidate();
    }

    class RippleSpawner implements Runnable {
        public RippleSpawner() {
        }

        @Override
        public void run() {
            if (running) {
                trySpawnRipple();
                // The spawner reposts itself on the view's queue every speed ms until stop clears
                // running.
                postDelayed(spawner, speed);
            }
        }
    }

    public class Ripple {
        public long startTime = System.currentTimeMillis();

        public float getRadius() {
            // Progress is age over duration. With the defaults, a ripple 4000 ms old has progress
            // 0.5 and radius 200 + 700 × 0.5 = 550.
            float progress = 1f * (System.currentTimeMillis() - startTime) / duration;
            if (maxToMin) {
                return maxRadius - (maxRadius - initialRadius) * interpolator.getInterpolation(progress);
            } else {
                return initialRadius + (maxRadius - initialRadius) * interpolator.getInterpolation(progress);
            }
        }
    }
}
