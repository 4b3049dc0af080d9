/*
 * Animates a 2D point across keyframes by interpolating x and y separately between each keyframe's
 * start and end values.
 */
package app.cleaner.ui;

import java.util.List;

public class PointKeyframeAnimation extends KeyframeAnimation<PointValue> {
    /**
     * Reused on every interpolated result, so each call returns this same object; a caller that
     * keeps a value must copy it before the next call.
     */
    public final PointValue tempPoint = new PointValue(1.0f, 1.0f);

    public PointKeyframeAnimation(List<? extends Keyframe<PointValue>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointValue getValue(Keyframe<PointValue> keyframe, float keyframeProgress) {
        // Both ends are required, even when a value callback would supply the result.
        if (keyframe.startValue == null || keyframe.endValue == null) throw new IllegalStateException("Missing values for keyframe.");
        PointValue startPoint = keyframe.startValue;
        PointValue endPoint = keyframe.endValue;
        PointValue result;
        // A non-null value from the callback replaces interpolation for this frame; a null result
        // falls through to interpolation.
        if (valueCallback != null && (result = valueCallback.getValue(keyframe.startFrame, keyframe.startProgress.floatValue(), startPoint, endPoint, keyframeProgress, getProgress(), progress)) != null) {
            return result;
        }
        tempPoint.x = MathUtils.lerp(startPoint.x, endPoint.x, keyframeProgress);
        tempPoint.y = MathUtils.lerp(startPoint.y, endPoint.y, keyframeProgress);
        return tempPoint;
    }
}
