/*
 * Pairs a rectangle with an integer rank so that collections of them sort by descending rank, and
 * offers a helper that grows a rectangle to cover a point.
 */
package app.geometry;

import android.graphics.PointF;
import android.graphics.RectF;

public final class RankedRect implements Comparable {
    public final RectF bounds;
    public final int rank;

    public RankedRect(RectF bounds, int rank) {
        this.bounds = bounds;
        this.rank = rank;
    }

    public static void expandBounds(RectF bounds, PointF point) {
        // Grows bounds in place; for example, (0,0,10,10) with point (15,-5) becomes (0,-5,15,10),
        // and a point already inside leaves it unchanged.
        float min = Math.min(bounds.left, point.x);
        float min2 = Math.min(bounds.top, point.y);
        float max = Math.max(bounds.right, point.x);
        bounds.set(min, min2, max, Math.max(bounds.bottom, point.y));
    }

    // Higher rank sorts first.
    @Override
    public final int compareTo(Object obj) {
        RankedRect other = (RankedRect) obj;
        // Only rank is compared, so bounds never affect order, and equal ranks return 0.
        return -Integer.valueOf(this.rank).compareTo(Integer.valueOf(other.rank));
    }
}
