/*
 * Draws a list of coloured dots on top of BaseRainView. The constructor reads the dot count and
 * size from styled attributes. startRain builds one RainDot per count, using the view's current
 * size, dotSize and a colour chosen from colors, and onDrawDots draws each dot as a circle.
 * stopRain empties the list and clears any view animation. colors starts empty, so when dotCount
 * is above zero setColor must be called before startRain; any index into an empty array throws.
 */
package app.cleaner.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;

import com.daldedex.cleaner.biz_home.R;

import java.util.ArrayList;
import java.util.List;

public class RandomDotView extends BaseRainView {
    public int[] colors;
    public int dotCount;
    public int dotSize;
    public List<RainDot> dots;

    /**
     * Stores a one-element array. Each dot then gets this colour, and both bounds passed to
     * safeRandomBetween are 0.
     */
    public void setColor(int i2) {
        this.colors = new int[]{i2};
    }

    public RandomDotView(Context context) {
        super(context, null, 0);
        this.colors = new int[0];
        // With a null AttributeSet only theme values reach the array. When neither rainNum nor
        // rainSize is present, dotCount and dotSize stay 0 and startRain creates no dots.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, R.styleable.RandomDotView);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i2 = 0; i2 < indexCount; i2++) {
            int index = obtainStyledAttributes.getIndex(i2);
            if (index == 0) {
                obtainStyledAttributes.getInt(R.styleable.RandomDotView_rainColor, -1);
            } else if (index == 1) {
                this.dotCount = obtainStyledAttributes.getInt(R.styleable.RandomDotView_rainNum, 50);
            } else if (index == 2) {
                this.dotSize = obtainStyledAttributes.getInt(R.styleable.RandomDotView_rainSize, 100);
            }
        }
        obtainStyledAttributes.recycle();
    }

    @Deprecated
    public void setRainColor(int i2) {
    }

    public void setCount(int i2) {
        // Values below 3 are raised to 3, so setCount(1) stores 3 and setCount(10) stores 10. The
        // new count takes effect at the next startRain, because that is where the dots are built.
        if (i2 < 3) {
            i2 = 3;
        }
        this.dotCount = i2;
    }

    public void setSize(int i2) {
        if (i2 < 3) {
            i2 = 3;
        }
        this.dotSize = i2;
    }

    @Deprecated
    public void setRainNum(int i2) {
        // Applies the same floor of 3 as setCount. setGarbageSize below mirrors setSize in the
        // same way.
        if (i2 < 3) {
            i2 = 3;
        }
        this.dotCount = i2;
    }

    @Deprecated
    public void setGarbageSize(int i2) {
        if (i2 < 3) {
            i2 = 3;
        }
        this.dotSize = i2;
    }

    @Override
    public void startRain() {
        this.dots = new ArrayList();
        for (int i2 = 0; i2 < this.dotCount; i2++) {
            int color = this.colors[AppUtils.safeRandomBetween(this.colors.length - 1, 0)];
            // Width and height are read when startRain runs. Before layout both are 0, which
            // RainDot receives as is.
            int width = getWidth();
            int height = getHeight();
            this.dots.add(new RainDot(width, height, this.dotSize, color));
        }
    }

    @Override
    public void onDrawDots(Canvas canvas) {
        try {
            if (this.dots != null) {
                for (RainDot dot : this.dots) {
                    // The radius is fixed at 30 pixels; dotSize reaches only the RainDot
                    // constructor.
                    canvas.drawCircle(dot.x, dot.y, 30.0f, dot.paint);
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public void stopRain() {
        try {
            List<RainDot> list = this.dots;
            if (list != null) {
                list.clear();
            }
            // The dots list is cleared before clearAnimation. Any exception from either step is
            // printed, not thrown.
            clearAnimation();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
