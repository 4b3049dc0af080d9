package app.cleaner.ui;

import android.graphics.Paint;

import java.util.Random;

/**
 * One dot of a BaseRainView, at a random place inside width x height, painted in the given color.
 */
public class RainDot {
    public static final Random RANDOM = new Random();

    public float x;
    public float y;
    public int size;
    public Paint paint;

    public RainDot(int width, int height, int size, int color) {
        // nextInt needs a positive bound, so a zero or negative width or height puts the dot at 0.
        this.x = width > 0 ? RANDOM.nextInt(width) : 0;
        this.y = height > 0 ? RANDOM.nextInt(height) : 0;
        this.size = size;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(color);
    }
}
