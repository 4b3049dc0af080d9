/*
 * Builds a closed outline path for a rectangle from four corner shapes and four edge shapes taken
 * from an OverlayProvider. A first pass places each corner by translating to its bounds point and
 * rotating by a multiple of 90 degrees, and sets a second matrix at that corner's start for the
 * edge that follows it. A second pass joins the corners with lines, appends each corner and edge,
 * and stores their shadow data when a listener is given. The scratch paths, points and matrices
 * are reused on each call, so one instance serves one caller at a time.
 */
package app.cleaner.ui;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

public class ShapePathBuilder {
  public final Path clipPath;
  public final Path edgePath;
  public final PointF tempPoint;
  public final float[] tempPoints;
  public final float[] tempPoints2;
  public final CornerPath tempCorner;
  public final Path cornerPath;
  public final Matrix[] cornerMatrices;
  public final Matrix[] cornerInverseMatrices;
  public final CornerPath[] cornerPaths;
  public final Path tempPath;
  public boolean clipEnabled = true;

  public ShapePathBuilder() {
    cornerPaths = new CornerPath[4];
    cornerMatrices = new Matrix[4];
    cornerInverseMatrices = new Matrix[4];
    tempPoint = new PointF();
    edgePath = new Path();
    clipPath = new Path();
    tempCorner = new CornerPath();
    tempPoints = new float[2];
    tempPoints2 = new float[2];
    cornerPath = new Path();
    tempPath = new Path();

    for (int index = 0; index < 4; ++index) {
      cornerPaths[index] = new CornerPath();
      cornerMatrices[index] = new Matrix();
      cornerInverseMatrices[index] = new Matrix();
    }
  }

  static class InstanceHolder {
    public static final ShapePathBuilder instance = new ShapePathBuilder();
  }

  @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
  public interface ShapeListener {}

  @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
  public void buildPath(OverlayProvider manager, float alpha, RectF bounds, ShapeListener listener, @NonNull Path path) {
    // Rewinding keeps geometry from an earlier call out of the output path and edgePath.
    path.rewind();
    edgePath.rewind();
    clipPath.rewind();
    clipPath.addRect(bounds, Path.Direction.CW);

    int index;
    // The index order is 0 top-right, 1 bottom-right, 2 bottom-left and 3 top-left, paired with
    // the right, bottom, left and top edges; the same mapping picks the bounds point below.
    for (index = 0; index < 4; ++index) {
      ShadowShape edgeManager;
      switch (index) {
        case 1:
          edgeManager = manager.bottomEdge;
          break;
        case 2:
          edgeManager = manager.leftEdge;
          break;
        case 3:
          edgeManager = manager.topEdge;
          break;
        default:
          edgeManager = manager.rightEdge;
      }

      (index != 1
          ? index != 2 ? index != 3 ? manager.topRightCorner : manager.topLeftCorner : manager.bottomLeftCorner
          : manager.bottomRightCorner)
          .drawCorner(this.cornerPaths[index], 90.0F, alpha, bounds, edgeManager);
      // getAngle gives 90, 180, 270 and 360 degrees for indexes 0 to 3.
      float angle = this.getAngle(index);
      this.cornerMatrices[index].reset();
      PointF point = this.tempPoint;
      switch (index) {
        case 1:
          point.set(bounds.right, bounds.bottom);
          break;
        case 2:
          point.set(bounds.left, bounds.bottom);
          break;
        case 3:
          point.set(bounds.left, bounds.top);
          break;
        default:
          point.set(bounds.right, bounds.top);
      }

      // preRotate applies the rotation before the translation, so the corner is turned in its own
      // coordinates and then moved to the bounds point.
      this.cornerMatrices[index].setTranslate(this.tempPoint.x, this.tempPoint.y);
      this.cornerMatrices[index].preRotate(angle);
      float[] points = this.tempPoints;
      points[0] = this.cornerPaths[index].startX;
      points[1] = this.cornerPaths[index].startY;
      // The corner's start point, mapped to view coordinates, becomes the origin of the edge
      // matrix, so edge index begins at this corner's start.
      this.cornerMatrices[index].mapPoints(points);
      angle = this.getAngle(index);
      this.cornerInverseMatrices[index].reset();
      this.cornerInverseMatrices[index].setTranslate(this.tempPoints[0], this.tempPoints[1]);
      this.cornerInverseMatrices[index].preRotate(angle);
    }

    // A separate pass is needed because edge index also reads the matrix of corner nextIndex,
    // which must already be set.
    for (index = 0; index < 4; ++index) {
      float[] points = this.tempPoints;
      points[0] = this.cornerPaths[index].endX;
      points[1] = this.cornerPaths[index].endY;
      this.cornerMatrices[index].mapPoints(points);
      float right;
      // Only the first corner starts with moveTo; later ones use lineTo so the outline stays one
      // connected contour.
      if (index == 0) {
        right = this.tempPoints[0];
        float top = this.tempPoints[1];
        path.moveTo(right, top);
      } else {
        right = this.tempPoints[0];
        float top = this.tempPoints[1];
        path.lineTo(right, top);
      }

      this.cornerPaths[index].addToPath(this.cornerMatrices[index], path);
      if (listener != null) {
        CornerPath corner = this.cornerPaths[index];
        Matrix matrix = this.cornerMatrices[index];
        // The listener is cast to ShapeAnimState. Corners use shadow flag slots 0 to 3, and edges
        // use slots 4 to 7.
        ShapeAnimState state = (ShapeAnimState) listener;
        ShapePainter.getShadowFlags(state.painter).set(index, corner.needsCompatShadow());
        ShapePainter.getCornerShadows(state.painter)[index] = corner.createShadow(matrix);
      }

      int nextIndex = (index + 1) % 4;
      points = this.tempPoints;
      points[0] = this.cornerPaths[index].startX;
      points[1] = this.cornerPaths[index].startY;
      this.cornerMatrices[index].mapPoints(points);
      points = this.tempPoints2;
      points[0] = this.cornerPaths[nextIndex].endX;
      points[1] = this.cornerPaths[nextIndex].endY;
      this.cornerMatrices[nextIndex].mapPoints(points);
      // Despite its name, this holds the distance from this corner's start to the next corner's
      // end. For example, (100, 0) to (100, 300) gives 300, less 0.001 and never below 0.
      float interiorAngle = (float) Math.hypot((double) (this.tempPoints[0] - this.tempPoints2[0]), (double) (this.tempPoints[1] - this.tempPoints2[1]));
      float edgeLength = Math.max(interiorAngle - 0.001F, 0.0F);
      points = this.tempPoints;
      points[0] = this.cornerPaths[index].startX;
      points[1] = this.cornerPaths[index].startY;
      this.cornerMatrices[index].mapPoints(points);
      // The same variable is then reused for the distance from this corner's start to the bounds
      // centre: along y for indexes 0 and 2, along x for 1 and 3.
      interiorAngle = index != 1 && index != 3 ? Math.abs(bounds.centerY() - this.tempPoints[1]) : Math.abs(bounds.centerX() - this.tempPoints[0]);
      this.tempCorner.moveTo(0.0F, 0.0F);
      EdgeManager edgeManager;
      switch (index) {
        case 1:
          edgeManager = manager.innerBottomEdge;
          break;
        case 2:
          edgeManager = manager.innerLeftEdge;
          break;
        case 3:
          edgeManager = manager.innerTopEdge();
          break;
        default:
          edgeManager = manager.innerRightEdge;
      }

      edgeManager.drawEdge(edgeLength, interiorAngle, alpha, this.tempCorner);
      this.cornerPath.reset();
      tempCorner.addToPath(cornerInverseMatrices[index], cornerPath);
      // Unless clipping is off or the edge touches neither neighbouring corner, the edge goes into
      // edgePath instead of path, starting at its own mapped end point. intersectsEdge intersects
      // cornerPath in place, so the second check sees the result of the first.
      if (!clipEnabled || !intersectsEdge(cornerPath, index) && !intersectsEdge(cornerPath, nextIndex)) {
        tempCorner.addToPath(cornerInverseMatrices[index], path);
      } else {
        this.cornerPath.op(this.cornerPath, this.clipPath, Path.Op.DIFFERENCE);
        points = this.tempPoints;
        points[0] = this.tempCorner.endX;
        points[1] = this.tempCorner.endY;
        cornerInverseMatrices[index].mapPoints(points);
        edgePath.moveTo(this.tempPoints[0], this.tempPoints[1]);
        tempCorner.addToPath(cornerInverseMatrices[index], edgePath);
      }

      if (listener != null) {
        CornerPath edge = this.tempCorner;
        Matrix matrix = this.cornerInverseMatrices[index];
        ShapeAnimState state = (ShapeAnimState) listener;
        ShapePainter.getShadowFlags(state.painter).set(index + 4, edge.needsCompatShadow());
        ShapePainter.getEdgeShadows(state.painter)[index] = edge.createShadow(matrix);
      }
    }

    path.close();
    edgePath.close();
    // Path.op needs API 19. The union merges diverted edges back into the outline only when any
    // were collected.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !edgePath.isEmpty()) {
      path.op(edgePath, Path.Op.UNION);
    }

  }

  /**
   * Rebuilds corner edgeIndex into tempPath, intersects the given path with it in place, and
   * returns true when the intersection's bounds are not empty.
   */
  @RequiresApi(19)
  public final boolean intersectsEdge(Path cornerPath, int edgeIndex) {
    tempPath.reset();
    cornerPaths[edgeIndex].addToPath(cornerMatrices[edgeIndex], this.tempPath);
    RectF rect = new RectF();
    cornerPath.computeBounds(rect, true);
    tempPath.computeBounds(rect, true);
    cornerPath.op(tempPath, Path.Op.INTERSECT);
    cornerPath.computeBounds(rect, true);
    return !rect.isEmpty() || rect.width() > 1.0F && rect.height() > 1.0F;
  }

  public final float getAngle(int index) {
    return (index + 1) * 90;
  }
}
