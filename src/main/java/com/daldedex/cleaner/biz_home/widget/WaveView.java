package com.daldedex.cleaner.biz_home.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import app.cleaner.ui.WaveTicker;

/**
 * The ripple wave behind the home one-key button: biz_powersave's WaveView in white rings, ticked
 * by a WaveTicker, running while it is attached to a window. setColor changes the rings.
 */
public class WaveView extends com.daldedex.cleaner.biz_powersave.view.WaveView {

    public WaveView(Context context) {
        super(context);
        init();
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The ticker goes into the parent's spawner field, which getTicker hands out and
        // onDetachedFromWindow removes.
        spawner = new WaveTicker(this);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
    }

    public static boolean isRunning(WaveView view) {
        return view.running;
    }

    public static void advance(WaveView view) {
        view.trySpawnRipple();
    }

    public static Runnable getTicker(WaveView view) {
        return view.spawner;
    }

    public static long getTickDelay(WaveView view) {
        return view.speed;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts on attach, so a view added to a window ripples with no call from its host.
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        // Drops a tick still queued on the view, so no ripple spawns after stop.
        removeCallbacks(spawner);
        super.onDetachedFromWindow();
    }
}
