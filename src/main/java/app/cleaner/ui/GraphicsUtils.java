/*
 * Static helpers for drawing and I/O. They build straight or cubic paths between two points and
 * trim a path to a fractional range of its length. They also measure a matrix's scale, resize
 * bitmaps and save canvas layers across SDK levels. Smaller utilities close streams quietly,
 * compare version triples, hash floats and classify network exceptions. The path and matrix
 * helpers take their PathMeasure, Path and float array from ThreadLocal fields, so callers must
 * not keep those objects between calls. Display density is read once and cached in a static field.
 */
package app.cleaner.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class GraphicsUtils {

    /**
     * ThreadLocal gives each thread its own scratch object, so concurrent callers on different
     * threads never share one.
     */
    public static final ThreadLocal<android.graphics.PathMeasure> pathMeasureLocal = new PathMeasureThreadLocal();

    public static final ThreadLocal<Path> segmentPathLocal = new SegmentPathThreadLocal();

    public static final ThreadLocal<Path> trimPathLocal = new TrimPathThreadLocal();

    /**
     * getMatrixScale writes indexes 0 to 3, so each buffer must hold at least four floats.
     */
    public static final ThreadLocal<float[]> matrixPointsLocal = new PointsThreadLocal();

    /**
     * Equals √2/2, about 0.7071, so the point (sqrtHalf, sqrtHalf) lies exactly 1 from the origin.
     */
    public static final float sqrtHalf = (float) (Math.sqrt(2) / 2f);

    public static Path createCurvePath(PointF start, PointF end, PointF controlPoint1, PointF controlPoint2) {
        Path curve = new Path();
        curve.moveTo(start.x, start.y);
        // Draws a straight line when either control point is missing or both are zero vectors.
        // Otherwise the control points are treated as offsets from start and end, not as absolute
        // positions.
        if (controlPoint1 == null || controlPoint2 == null || (controlPoint1.length() == 0 && controlPoint2.length() == 0)) {
            curve.lineTo(end.x, end.y);
        } else {
            curve.cubicTo(
                    start.x + controlPoint1.x, start.y + controlPoint1.y,
                    end.x + controlPoint2.x, end.y + controlPoint2.y,
                    end.x, end.y);
        }
        return curve;
    }

    /**
     * A null argument does nothing. A checked exception from close is swallowed, but a
     * RuntimeException is rethrown.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Maps a unit-length diagonal segment from the origin and returns its mapped length, and
     * translation cancels out in the difference. For example, scaling x by 2 and y by 1 maps the
     * end to (1.414, 0.707), so the result is √2.5, about 1.58.
     */
    public static float getMatrixScale(Matrix matrix) {
        float[] unitVector = matrixPointsLocal.get();
        unitVector[0] = 0;
        unitVector[1] = 0;
        unitVector[2] = sqrtHalf;
        unitVector[3] = sqrtHalf;
        matrix.mapPoints(unitVector);

        return (float) Math.hypot(unitVector[2] - unitVector[0], unitVector[3] - unitVector[1]);
    }

    /**
     * Start and end are divided by 100 to become fractions of the path. Offset is divided by 360,
     * so an offset of 360 shifts the range by one whole path length.
     */
    public static void applyTrimPathIfNeeded(Path path, @Nullable TrimPath trimPath) {
        if (trimPath == null || trimPath.isHidden()) {
            return;
        }
        applyTrimPath(path, ((FloatAnimation) trimPath.getStart()).getFloatValue() / 100f,
                ((FloatAnimation) trimPath.getEnd()).getFloatValue() / 100f,
                ((FloatAnimation) trimPath.getOffset()).getFloatValue() / 360f);
    }

    public static void applyTrimPath(Path path, float start, float end, float offset) {
        Tracing.beginSection("applyTrimPathIfNeeded");
        android.graphics.PathMeasure pathMeasure = pathMeasureLocal.get();
        Path path2 = segmentPathLocal.get();
        Path path3 = trimPathLocal.get();

        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        // In these early exits the path is left untouched: a start of 1 with an end of 0, a path
        // shorter than 1, or a range within 0.01 of the full length. Each return ends the tracing
        // section so begin and end stay balanced.
        if (start == 1f && end == 0f) {
            Tracing.endSection("applyTrimPathIfNeeded");
            return;
        }
        if (length < 1f || Math.abs(end - start - 1) < .01) {
            Tracing.endSection("applyTrimPathIfNeeded");
            return;
        }

        // Fractions become distances and are ordered before the offset is added. With length 100,
        // start 0.8, end 0.2 and offset 0.5, the distances 80 and 20 become 20 and 80, then 70 and
        // 130.
        float start2 = start * length;
        float end2 = end * length;
        float newStart = Math.min(start2, end2);
        float newEnd = Math.max(start2, end2);

        float offsetLength = offset * length;
        newStart += offsetLength;
        newEnd += offsetLength;

        // Wrap both ends back into the path length when the offset pushed them past it
        if (newStart >= length && newEnd >= length) {
            newStart = MathUtil.floorMod(newStart, length);
            newEnd = MathUtil.floorMod(newEnd, length);
        }

        // A negative offset can push either end below zero, so each end is mapped back into range
        // separately.
        if (newStart < 0) {
            newStart = MathUtil.floorMod(newStart, length);
        }
        if (newEnd < 0) {
            newEnd = MathUtil.floorMod(newEnd, length);
        }

        // Equal ends describe an empty segment, so the path is cleared rather than trimmed.
        if (newStart == newEnd) {
            path.reset();
            Tracing.endSection("applyTrimPathIfNeeded");
            return;
        }

        // A start after the end means the range crosses the path's beginning. Moving the start one
        // length back makes it negative, and the branch below draws the part before zero.
        if (newStart >= newEnd) {
            newStart -= length;
        }

        path2.reset();
        // PathMeasure.getSegment pins distances to 0 through the length, so this call yields only
        // the part that lies inside the path.
        pathMeasure.getSegment(newStart, newEnd, path2, true);

        // The trimmed range crosses the path's start, so append the wrapped part
        if (newEnd > length) {
            path3.reset();
            // Continuing the 70 to 130 example with length 100, the call above gave 70 to 100 and
            // this adds 0 to 30.
            pathMeasure.getSegment(0, newEnd % length, path3, true);
            path2.addPath(path3);
        } else if (newStart < 0) {
            path3.reset();
            pathMeasure.getSegment(newStart + length, length, path3, true);
            path2.addPath(path3);
        }
        // The result is copied into the caller's path because path2 is per-thread scratch that the
        // next call resets.
        path.set(path2);

        Tracing.endSection("applyTrimPathIfNeeded");
    }

    /**
     * Starts at 17 and, for each nonzero argument, multiplies by 31 and that value, truncating to
     * int. Zeros are skipped so they cannot wipe the hash. For example, (2, 0, 0, 0) gives 31 × 17
     * × 2 = 1054.
     */
    public static int hashFloats(float a, float b, float c, float d) {
        int result = 17;
        if (a != 0) {
            result = (int) (31 * result * a);
        }
        if (b != 0) {
            result = (int) (31 * result * b);
        }
        if (c != 0) {
            result = (int) (31 * result * c);
        }
        if (d != 0) {
            result = (int) (31 * result * d);
        }
        return result;
    }

    /**
     * Compares major, then minor, then patch, and stops at the first difference. For example,
     * 2.5.0 against a minimum of 2.4.9 returns true at the minor step.
     */
    public static boolean isAtLeastVersion(int major, int minor, int patch, int minMajor, int minMinor, int minPatch) {
        if (major < minMajor) return false;
        if (major > minMajor) return true;
        if (minor < minMinor) return false;
        if (minor > minMinor) return true;
        return patch >= minPatch;
    }

    /**
     * -1 marks the value as not read yet. The first call stores the system display density, and
     * later calls return the stored value.
     */
    public static float cachedDensity = -1;
    public static float getDensity() {
        if (cachedDensity == -1) {
            cachedDensity = Resources.getSystem().getDisplayMetrics().density;
        }
        return cachedDensity;
    }
    /**
     * Reads the global animator duration scale setting, or 1.0 when it is absent.
     */
    public static float getAnimatorDurationScale(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        return Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f);
    }

    /**
     * A bitmap that already has the requested size is returned as is. Otherwise the input is
     * recycled, so callers must use only the returned bitmap.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        Bitmap resized = Bitmap.createScaledBitmap(bitmap, width, height, true);
        bitmap.recycle();
        return resized;
    }

    /**
     * True when e is an instance of any listed type or a subclass of one. A null argument gives
     * false, because instanceof is false for null.
     */
    public static boolean isNetworkException(final Throwable e) {
        boolean isNetworkException = false;
        if (e instanceof SocketException) isNetworkException = true;
        if (e instanceof ClosedChannelException) isNetworkException = true;
        if (e instanceof InterruptedIOException) isNetworkException = true;
        if (e instanceof ProtocolException) isNetworkException = true;
        if (e instanceof SSLException) isNetworkException = true;
        if (e instanceof UnknownHostException) isNetworkException = true;
        if (e instanceof UnknownServiceException) isNetworkException = true;
        return isNetworkException;
    }

    /**
     * Below API 23 the overload that takes flags is used. From M onward the two-argument saveLayer
     * is called and layerFlags is not passed.
     */
    public static void saveLayerCompat(Canvas canvas, RectF rect, Paint paint, int layerFlags) {
        Tracing.beginSection("Utils#saveLayer");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            canvas.saveLayer(rect, paint, layerFlags);
        } else {
            canvas.saveLayer(rect, paint);
        }
        Tracing.endSection("Utils#saveLayer");
    }
}
