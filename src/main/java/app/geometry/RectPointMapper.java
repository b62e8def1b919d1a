/*
 * Maps ranked rectangles to a caller-chosen type and transforms points.
 */
package app.geometry;

import android.graphics.PointF;
import android.graphics.RectF;

public interface RectPointMapper<T> {
    T mapRect(RectF rect, int rank);

    PointF mapPoint(PointF point);
}
