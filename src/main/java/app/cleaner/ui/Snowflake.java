/*
 * Model of one falling sprite in a snow-style animation. SnowflakeConfig renders a Drawable once
 * into a bitmap and holds the feature switches. The three-argument constructor places the flake at
 * a random x and a random y above the area. init then copies the switches, works out the fall
 * speed, optionally scales the bitmap and works out the rotation.
 */
package app.cleaner.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.Random;

public class Snowflake {

    public int areaWidth;// 屏幕宽
    public int areaHeight;// 屏幕高度

    /**
     * Starting x, picked in 0..areaWidth-1; posX starts at the same value.
     */
    public int originX;
    public float posX;
    public float posY;
    public float rotation;
    public float fallSpeed;

    public int speedBase;
    /**
     * 雪花图片的高度
     */
    public float bitmapHeight;
    /**
     * 当前使用的图片（可能已缩放）
     */
    public Bitmap bitmap;

    // 参数配置
    public SnowflakeConfig config;

    // 是否开启随机速度
    public boolean rotatable;
    // 是否可以缩放
    public boolean scalable;
    // 是否开启随机旋转
    public boolean randomRotate;

    public boolean flipped;

    public Random random;

    /** Set once the flake has left the view; CoolDownSnowView counts it then. */
    public boolean landed;
    /** The paint the flake is drawn with (its alpha), or null for none. */
    public Paint paint;

    /**
     * 旋转速度
     */
    public int rotateSpeed;

    public static final class SnowflakeConfig {
        public Bitmap bitmap;
        public int speed = 10;
        public boolean rotatable;
        public boolean scalable;
        public boolean randomRotate;
        public boolean flipped;

        public SnowflakeConfig(Drawable drawable) {
            // Uses ARGB_8888 unless the drawable reports itself as opaque, in which case it uses
            // RGB_565, which has no alpha.
            Bitmap bitmapTemp = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmapTemp);
            // Bounds are set to the intrinsic size so the drawable fills the new bitmap exactly.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawable.draw(canvas);
            bitmap = bitmapTemp;

            rotatable = false;
            scalable = false;
            randomRotate = false;
            flipped = false;
        }
    }
    /**
     * Leaves random null and the position at 0. This form suits configs with rotatable off before
     * updateSpeed runs, and randomRotate off before updateRotation runs.
     */
    public Snowflake(SnowflakeConfig config) {
        this.config = config;
        speedBase = config.speed;
        bitmap = config.bitmap;
        rotatable = config.rotatable;
        scalable = config.scalable;
        randomRotate = config.randomRotate;
        flipped = config.flipped;
    }

    public Snowflake(SnowflakeConfig config, int areaWidth, int areaHeight) {
        random = new Random();

        this.areaWidth = areaWidth;
        this.areaHeight = areaHeight;

        originX = random.nextInt(areaWidth);
        // Example: with areaHeight 800, y lies in -800..-1, so every flake starts above the
        // visible area.
        int y = random.nextInt(areaHeight) - areaHeight;

        posX = originX;
        posY = y;

        init(config);
    }

    private void init(SnowflakeConfig config) {
        this.config = config;

        rotatable = config.rotatable;
        scalable = config.scalable;
        randomRotate = config.randomRotate;
        flipped = config.flipped;

        speedBase = config.speed;
        updateSpeed();

        if (scalable) {
            // The scale is one of 0.1, 0.2 up to 1.0. For example, nextInt returning 4 gives 0.5,
            // so a bitmap 40 px wide becomes 20 px.
            float scale = (random.nextInt(10) + 1) * 0.1f;
            bitmap = scaleBitmap(this.config.bitmap,
                    (int) (this.config.bitmap.getWidth() * scale),
                    (int) (this.config.bitmap.getHeight() * scale));
        } else {
            bitmap = this.config.bitmap;
        }

        bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();

        updateRotation();
    }

    /**
     * Computes each factor as target size over source size (40 to 20 gives 0.5) and returns a new
     * bitmap scaled through a filtered matrix.
     */
    public static Bitmap scaleBitmap(Bitmap src, int w, int h) {
        int width = src.getWidth();
        int height = src.getHeight();

        Matrix matrix = new Matrix();
        float scaleWidht = ((float) w / width);
        float scaleHeight = ((float) h / height);
        matrix.postScale(scaleWidht, scaleHeight);

        return Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
    }

    public final void updateSpeed() {
        if (rotatable) {
            // rotatable picks a random factor of 1.1, 1.2 or 1.3 times speedBase; speed 10 gives
            // 11, 12 or 13.
            fallSpeed = (float) ((random.nextInt(3) + 1) * 0.1 + 1.0) * speedBase;
        } else {
            fallSpeed = speedBase;
        }
    }

    public final void updateRotation() {
        if (randomRotate) {
            int k = random.nextBoolean() ? -1 : 1;
            // In the random case the magnitude lies between 0 and rotateSpeed/50, with a random
            // sign. Otherwise the rotation is exactly rotateSpeed/50, so 25 gives 0.5.
            rotation = (float) (Math.random() * k * rotateSpeed / 50);
        } else {
            rotation = rotateSpeed / 50.0f;
        }

        // Clamped to about ±1.571 (±π/2). For example, rotateSpeed 100 without randomness gives
        // 2.0, which is cut to π/2.
        if (rotation > Math.PI / 2) {
            rotation = (float) (Math.PI / 2);
        } else if (rotation < -Math.PI / 2) {
            rotation = (float) (-Math.PI / 2);
        }
    }
}
