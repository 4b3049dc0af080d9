/*
 * Abstract view redrawn about every 50 ms by a background loop. The first onDraw starts a DrawLoop
 * on ThreadPool and draws nothing; later onDraw calls hand the canvas to onFrame. The loop calls
 * onStart once on its worker thread, then requests redraws until detaching clears running.
 */
package app.cleaner.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public abstract class LoopView extends View {

    public boolean running;
    public DrawLoop drawLoop;

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        running = true;
    }

    /**
     * invalidate is only allowed on the main thread; DrawLoop calls this from its worker, so it
     * takes the postInvalidate path.
     */
    public void refresh() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The loop stops; since drawLoop stays set, a later onDraw goes straight to onFrame
        // without starting a new loop.
        running = false;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (drawLoop == null) {
            drawLoop = new DrawLoop();
            ThreadPool.instance.execute(0, drawLoop);
            return;
        }

        onFrame(canvas);
    }

    /**
     * 在后台线程中约每 50 毫秒刷新一次视图，直到视图从窗口分离。
     */
    public class DrawLoop implements Runnable {

        @Override
        public void run() {
            onStart();
            while (running) {
                long timeMillis = System.currentTimeMillis();

                refresh();

                long elapsed = System.currentTimeMillis() - timeMillis;
                // Sleeps away the rest of the 50 ms frame: a refresh taking 10 ms is followed by a
                // 40 ms sleep.
                if (Math.abs(elapsed) < 50) {
                    try {
                        Thread.sleep(50 - elapsed);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public abstract void onFrame(Canvas canvas);

    public abstract void onStart();
}
