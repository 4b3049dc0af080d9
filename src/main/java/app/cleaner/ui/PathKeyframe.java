/*
 * Keyframe of points that copies another keyframe's values, interpolators and frames. It builds a
 * curve between its start and end points from that keyframe's control points.
 */
package app.cleaner.ui;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

public class PathKeyframe extends Keyframe<PointF> {
  @Nullable
  public Path path;
  
  public final Keyframe<PointF> keyframe;
  
  public PathKeyframe(AnimationEvent paramAnimationEvent, Keyframe<PointF> paramKeyframe) {
    super(paramAnimationEvent, paramKeyframe.startValue, paramKeyframe.endValue, paramKeyframe.interpolator, paramKeyframe.xInterpolator, paramKeyframe.yInterpolator, paramKeyframe.startFrame, paramKeyframe.endFrame);
    keyframe = paramKeyframe;
    // Built once, at construction; later changes to the points do not rebuild it unless
    // computePath is called again.
    computePath();
  }
  
  public void computePath() {
    PointF end = this.endValue;
    PointF start = this.startValue;
    // No curve is built when start and end are the same point
    boolean samePoint = end != null && start != null && start.equals(end.x, end.y);
    // When this test fails, path keeps whatever it held before, so calling again does not clear an
    // older curve. For example, start (1,2) and end (1,2) at construction leave path null.
    if (this.startValue != null && this.endValue != null && !samePoint) {
      path = PathUtils.createPath(this.startValue, this.endValue, keyframe.pathCp1, keyframe.pathCp2);
    }
  }
}
