/*
 * Builds the outline of a rectangle whose corners and edges come from a ShapeAppearanceModel. A
 * first pass shapes each corner in its own local frame and records two transforms: one placing the
 * corner at its vertex, one placing the following edge at the corner's end. A second pass walks
 * the corners clockwise, joining each to the next by an edge; edges that run into a corner go into
 * a separate contour that is merged at the end. Scratch paths and arrays are fields reused on
 * every call, so one instance serves one build at a time.
 */
package app.view.util;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import app.contentwrap.ContentWrapper;
import app.task.Tasks;

import java.util.ArrayList;
import java.util.BitSet;

public final class ShapePathBuilder {
  /**
   * Always true from the constructor, so the overlap test below always runs.
   */
  public final boolean useEdgeClip;
  public final ShapePath[] cornerPaths = new ShapePath[4];
  public final Matrix[] edgeTransforms = new Matrix[4];
  public final Matrix[] cornerTransforms = new Matrix[4];
  public final PointF tempPoint = new PointF();
  public final Path edgePath = new Path();
  public final Path boundsPath = new Path();
  public final ShapePath cornerShape = new ShapePath();
  public final float[] tempPoints = new float[2];
  public final float[] tempPoint2 = new float[2];
  public final Path tempCornerPath = new Path();
  public final Path tempPath = new Path();

  public ShapePathBuilder() {
    useEdgeClip = true;
    for (int i = 0; i < 4; i++) {
      cornerPaths[i] = new ShapePath();
      edgeTransforms[i] = new Matrix();
      cornerTransforms[i] = new Matrix();
    }
  }

  public final void buildPath(
      ShapeAppearanceModel shapeAppearanceModel,
      float interpolation,
      RectF bounds,
      ContentWrapper pathListener,
      Path path) {
    // The caller's path is rewound, so whatever it held is discarded.
    path.rewind();
    edgePath.rewind();
    boundsPath.rewind();
    boundsPath.addRect(bounds, Path.Direction.CW);

    // Corners are indexed clockwise, starting at the top-right corner.
    for (int i = 0; i < 4; i++) {
      CornerTreatment cornerTreatment =
          i == 1
              ? shapeAppearanceModel.bottomRightCornerSize
              : i == 2
                  ? shapeAppearanceModel.bottomLeftCornerSize
                  : i == 3
                      ? shapeAppearanceModel.topLeftCornerSize
                      : shapeAppearanceModel.topRightCornerSize;
      Tasks edgeTreatment;
      if (i == 1) {
        edgeTreatment = shapeAppearanceModel.bottomRightCorner;
      } else if (i == 2) {
        edgeTreatment = shapeAppearanceModel.bottomLeftCorner;
      } else if (i == 3) {
        edgeTreatment = shapeAppearanceModel.topLeftCorner;
      } else {
        edgeTreatment = shapeAppearanceModel.topRightCorner;
      }
      ShapePath shapePath = cornerPaths[i];
      edgeTreatment.getClass();
      // Fails with a NullPointerException if the model lacks this corner's treatment; the corner
      // is built in its own local frame, sized from bounds.
      edgeTreatment.apply(shapePath, interpolation, cornerTreatment.getCornerSize(bounds));
      // Rotation per corner: i=0 gives 90, 1 gives 180, 2 gives 270 and 3 gives 0 degrees, turning
      // the local frame to match that corner.
      float angle = (i + 1) % 4 * 90;
      edgeTransforms[i].reset();
      PointF pointF = tempPoint;
      if (i == 1) {
        pointF.set(bounds.right, bounds.bottom);
      } else if (i == 2) {
        pointF.set(bounds.left, bounds.bottom);
      } else if (i != 3) {
        pointF.set(bounds.right, bounds.top);
      } else {
        pointF.set(bounds.left, bounds.top);
      }
      edgeTransforms[i].setTranslate(pointF.x, pointF.y);
      // preRotate after setTranslate means a local point is rotated first, then moved to the
      // vertex; for i=0 the local point (0, 5) rotated 90 degrees becomes (-5, 0) and lands 5 left
      // of the top-right vertex.
      edgeTransforms[i].preRotate(angle);
      ShapePath shapePath2 = cornerPaths[i];
      tempPoints[0] = shapePath2.endX;
      tempPoints[1] = shapePath2.endY;
      edgeTransforms[i].mapPoints(tempPoints);
      cornerTransforms[i].reset();
      // The edge frame starts where this corner ends, with the same rotation, so an edge drawn
      // from its local origin continues from the corner's last point.
      cornerTransforms[i].setTranslate(tempPoints[0], tempPoints[1]);
      cornerTransforms[i].preRotate(angle);
    }
    int i2 = 0;
    while (i2 < 4) {
      ShapePath cornerPath = cornerPaths[i2];
      cornerPath.getClass();
      tempPoints[0] = 0.0f;
      tempPoints[1] = cornerPath.startY;
      edgeTransforms[i2].mapPoints(tempPoints);
      if (i2 == 0) {
        // The first corner's start opens the contour; every later corner joins it with a straight
        // line from the previous edge's end.
        path.moveTo(tempPoints[0], tempPoints[1]);
      } else {
        path.lineTo(tempPoints[0], tempPoints[1]);
      }
      cornerPaths[i2].addToPath(edgeTransforms[i2], path);
      if (pathListener != null) {
        ShapePath cornerPath2 = cornerPaths[i2];
        Matrix edgeTransform = edgeTransforms[i2];
        // The payload must be a FragmentHost; the bit for corner i2 is cleared and copies of the
        // corner's operations and transform are stored, so later builds do not change the
        // snapshot.
        FragmentHost key = (FragmentHost) pathListener.payload;
        BitSet bitSet = key.flags;
        cornerPath2.getClass();
        bitSet.set(i2, false);
        cornerPath2.attachTo(cornerPath2.edgePath);
        Matrix matrix = new Matrix(edgeTransform);
        ArrayList arrayList = new ArrayList(cornerPath2.operations);
        PathSnapshot key2 = new PathSnapshot(arrayList, matrix);
        key.cornerData[i2] = key2;
      }
      // The next corner clockwise, wrapping from 3 back to 0.
      int i3 = (i2 + 1) % 4;
      ShapePath cornerPath3 = cornerPaths[i2];
      tempPoints[0] = cornerPath3.endX;
      tempPoints[1] = cornerPath3.endY;
      edgeTransforms[i2].mapPoints(tempPoints);
      ShapePath cornerPath4 = cornerPaths[i3];
      cornerPath4.getClass();
      float[] fArr = tempPoint2;
      fArr[0] = 0.0f;
      fArr[1] = cornerPath4.startY;
      edgeTransforms[i3].mapPoints(fArr);
      // Edge length is the gap from this corner's end to the next corner's start, less 0.001 and
      // never negative; ends at (100, 10) and a next start at (100, 90) give 79.999, while
      // touching points give 0.
      float f2 =
          Math.max(
              ((float)
                      Math.hypot(tempPoints[0] - tempPoint2[0], tempPoints[1] - tempPoint2[1]))
                  - 0.001f,
              0.0f);
      ShapePath cornerPath5 = cornerPaths[i2];
      tempPoints[0] = cornerPath5.endX;
      tempPoints[1] = cornerPath5.endY;
      edgeTransforms[i2].mapPoints(tempPoints);
      if (i2 == 1 || i2 == 3) {
        Math.abs(bounds.centerX() - tempPoints[0]);
      } else {
        Math.abs(bounds.centerY() - tempPoints[1]);
      }
      ShapePath edgeShape = cornerShape;
      // The single cornerShape object is reused for all four edges, so it is reconfigured before
      // each one.
      edgeShape.setAngles(0.0f, 270.0f, 0.0f);
      (i2 == 1
              ? shapeAppearanceModel.bottomEdge
              : i2 == 2
                  ? shapeAppearanceModel.leftEdge
                  : i2 == 3 ? shapeAppearanceModel.topEdge : shapeAppearanceModel.rightEdge)
          .getClass();
      edgeShape.setLength(f2, 0.0f);
      Path shapePath3 = tempCornerPath;
      shapePath3.reset();
      // The edge is first drawn into a scratch path so it can be tested against both neighbouring
      // corners without touching the output.
      edgeShape.addToPath(cornerTransforms[i2], shapePath3);
      // An edge that overlaps a neighbouring corner is collected separately, minus the bounds.
      if (!useEdgeClip || !hasVisibleArea(shapePath3, i2) && !hasVisibleArea(shapePath3, i3)) {
        edgeShape.addToPath(cornerTransforms[i2], path);
      } else {
        shapePath3.op(shapePath3, boundsPath, Path.Op.DIFFERENCE);
        fArr = tempPoints;
        fArr[0] = 0.0f;
        fArr[1] = edgeShape.startY;
        cornerTransforms[i2].mapPoints(fArr);
        // edgePath is a separate contour, so each diverted edge begins with its own moveTo at its
        // mapped start point.
        edgePath.moveTo(tempPoints[0], tempPoints[1]);
        edgeShape.addToPath(cornerTransforms[i2], edgePath);
      }
      if (pathListener != null) {
        Matrix cornerTransform = cornerTransforms[i2];
        FragmentHost key3 = (FragmentHost) pathListener.payload;
        // Edges use bits 4 to 7, after the corners' bits 0 to 3.
        key3.flags.set(i2 + 4, false);
        edgeShape.attachTo(edgeShape.edgePath);
        Matrix matrix2 = new Matrix(cornerTransform);
        ArrayList arrayList2 = new ArrayList(edgeShape.operations);
        PathSnapshot key4 = new PathSnapshot(arrayList2, matrix2);
        key3.edgeData[i2] = key4;
      }
      i2++;
    }
    path.close();
    edgePath.close();
    // When no edge was diverted, the union is skipped.
    if (edgePath.isEmpty()) {
      return;
    }
    path.op(edgePath, Path.Op.UNION);
  }

  /**
   * Intersects the given path in place with corner i's transformed outline and reports whether the
   * result still has non-empty bounds; the caller's path is left holding that intersection.
   */
  public final boolean hasVisibleArea(final Path path, int i) {
    Path shapePath = tempPath;
    shapePath.reset();
    cornerPaths[i].addToPath(edgeTransforms[i], shapePath);
    RectF rectF = new RectF();
    path.computeBounds(rectF, true);
    shapePath.computeBounds(rectF, true);
    path.op(shapePath, Path.Op.INTERSECT);
    path.computeBounds(rectF, true);
    return !rectF.isEmpty() || rectF.width() > 1.0f && rectF.height() > 1.0f;
  }
}
