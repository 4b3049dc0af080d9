package app.cleaner.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view that scatters dots over its area: once the view has a size, startRain places the dots,
 * and each draw paints them through onDrawDots.
 */
public abstract class BaseRainView extends View {

    public BaseRainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void startRain();

    public abstract void onDrawDots(Canvas canvas);

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width or height leaves no area for the dots, so placing them waits for a real
        // size. Each later resize places them again.
        if (w > 0 && h > 0) {
            startRain();
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The dots are drawn after super.onDraw(), so they paint over the view's background.
        onDrawDots(canvas);
    }
}
