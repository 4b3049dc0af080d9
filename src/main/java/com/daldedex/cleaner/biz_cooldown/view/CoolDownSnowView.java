/*
 * Draws falling snowflake bitmaps in a self-driven frame loop. onMeasure creates the main-thread
 * frameHandler, and each onDraw moves and draws every flake one step, then posts frameTick again
 * after frameDelay ms for as long as frameHandler exists. addSnowflakes or startFalling fill the
 * flake list. Drawing stops once every flake has left the area, and posting stops after resetSnow
 * drops the handler. The flake list, the spawn flag and the landing counters are static, so all
 * instances share them and each new instance replaces the list.
 */
package com.daldedex.cleaner.biz_cooldown.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import support.SnowEndRunnable;
import support.SnowFrameRunnable;
import app.cleaner.ui.Snowflake;

public class CoolDownSnowView extends View {
    public static List<Snowflake> snowItems;
    /**
     * This is the delay in ms between one frame's onDraw and the next posted frameTick.
     */
    public static long frameDelay = 5;
    public Runnable frameTick = new SnowFrameRunnable( this );
    public int viewWidth;
    public int viewHeight;
    public static boolean spawnEnabled = true;
    public Handler frameHandler = null;
    /**
     * Counts the flakes marked landed since the last resetSnow, and is compared against the list
     * size to set allLanded.
     */
    public static int landedCount = 0;
    public static boolean allLanded = false;


    public final void stopSpawn() {
        spawnEnabled = false;
    }

    public CoolDownSnowView(Context context) {
        super(context);
        snowItems = new ArrayList<>();
    }


    public CoolDownSnowView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        snowItems = new ArrayList<>();
    }

    public static boolean getCreateSnowStatus() {
        return spawnEnabled;
    }

    /**
     * Each new flake copies the template's config, is sized to the measured view, and gets a
     * random alpha from nextInt(255), that is 0 to 254. A size of 0 adds nothing but still clears
     * allLanded and redraws.
     */
    public void addSnowflakes(Snowflake snowflakeView, int size) {
        spawnEnabled = true;
        allLanded = false;
        for (int l = 0; l < size; l++) {
            Snowflake snowflakeView2 = new Snowflake(snowflakeView.config, viewWidth, viewHeight);
            int nextInt = new Random().nextInt(255);
            snowflakeView2.paint = new Paint();
            snowflakeView2.paint.setAlpha(nextInt);
            snowItems.add(snowflakeView2);
        }
        invalidate();
    }

    /**
     * Starts count flakes of the config falling from above the view. The view must have been
     * measured.
     */
    public void startFalling(Snowflake.SnowflakeConfig config, int count) {
        addSnowflakes(new Snowflake(config), count);
    }

    /**
     * Clearing the counters and dropping the handler ends the frame loop; the flake list itself is
     * kept.
     */
    public void resetSnow() {
        landedCount = 0;
        allLanded = false;
        if (frameHandler != null) {
            frameHandler.removeCallbacksAndMessages(null);
            frameHandler = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (snowItems != null && snowItems.size() > 0) {
            for (int i = 0; i < snowItems.size(); i++) {
                if (!allLanded) {
                    Snowflake flake = snowItems.get(i);
                    // The horizontal drift per frame is sin(rotation) × 10 px; for example, a
                    // rotation of 0.1 moves a flake about 1 px to the right.
                    flake.posX = (float) (((double) flake.posX) + Math.sin(flake.rotation) * 10.0d);
                    if (flake.randomRotate) {
                        double d = flake.rotation;
                        // The rotation takes a random walk of at most ±0.0025 per frame, which
                        // slowly changes the drift direction.
                        double nextBoolean = (flake.random.nextBoolean() ? -1.0f : 1.0f) * 0.0025d;
                        double random = Math.random();
                        flake.rotation = (float) (d + (nextBoolean * random));
                    }
                    flake.posY += flake.fallSpeed;
                    float f = flake.posY;
                    // A flake counts as landed once it is below the area or a full bitmap width
                    // past either side. The landed flag counts each flake only once, and after
                    // allLanded is set the loop draws nothing.
                    if (f > flake.areaHeight || flake.posX < (-((float) flake.bitmap.getWidth())) || flake.posX > ((float) (flake.areaWidth + flake.bitmap.getWidth()))) {
                        if (!flake.landed) {
                            flake.landed = true;
                            landedCount++;
                            if (landedCount == snowItems.size()) {
                                allLanded = true;
                            }
                        }
                    }
                    if (flake.paint != null) {
                        canvas.drawBitmap(flake.bitmap, flake.posX, flake.posY, flake.paint);
                    } else {
                        canvas.drawBitmap(flake.bitmap, flake.posX, flake.posY, null);
                    }
                }
            }
        }
        // frameHandler is null before the first measure and after resetSnow, and in those states
        // no further frames are scheduled.
        if (frameHandler != null) {
            frameHandler.postDelayed(frameTick, frameDelay);
        }
    }

    /**
     * EXACTLY takes the spec's size and AT_MOST caps the default with it. Any
     * other mode keeps the default size.
     */
    public final int measureSize(int size, int measureSpec) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);
        if (mode == View.MeasureSpec.EXACTLY) {
            size = specSize;
        } else if (mode == View.MeasureSpec.AT_MOST) {
            size = Math.min(size, specSize);
        }
        return size;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // For example, a default height of 1000 under AT_MOST 800 gives 800, and a default width
        // of 600 under EXACTLY 1080 gives 1080.
        int measureDimension = measureSize(1000, heightMeasureSpec);
        int measureDimension2 = measureSize(600, widthMeasureSpec);
        setMeasuredDimension(measureDimension2, measureDimension);
        // The handler exists only after the first measure, so the frame loop and
        // setAnimEndTimeOfScoend need a measured view.
        if (frameHandler == null) {
            frameHandler = new Handler(Looper.getMainLooper());
        }
        viewWidth = measureDimension2;
        viewHeight = measureDimension;
    }

    public void setSnowViewAnimEndCallback(AnimEndCallback animEndCallback) {
    }

    /**
     * i is in seconds, so 3 schedules SnowEndRunnable after 3000 ms. Removing callbacks also drops
     * any queued frame tick, and nothing is scheduled if the view has not been measured.
     */
    public void setAnimEndTimeOfScoend(int i) {
        if (frameHandler != null) {
            frameHandler.removeCallbacksAndMessages(null);
            frameHandler.postDelayed(new SnowEndRunnable( this ), i * 1000L);
        }
    }

    public static void stopSpawning(CoolDownSnowView fallingView) {
        fallingView.stopSpawn();
    }
    public interface AnimEndCallback {
    }
}
