/*
 * Orders Resolution objects by how far their pixel count lies from a target area, nearest first;
 * equal distances compare as 0, so 1000 and 3000 pixels tie around a 2000-pixel target.
 */
package app.camera;

import java.util.Comparator;

import size.Resolution;

public final class ResolutionDistanceComparator implements Comparator {
    public final long area;

    public ResolutionDistanceComparator(long area) {
        this.area = area;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        long distance = Math.abs((this.area - ((long) (((Resolution) obj).width * ((Resolution) obj).height))));
        long distance2 = Math.abs((this.area - ((long) (((Resolution) obj2).width * ((Resolution) obj2).height))));
        if (distance < distance2) {
            return -1;
        }
        return distance == distance2 ? 0 : 1;
    }
}
