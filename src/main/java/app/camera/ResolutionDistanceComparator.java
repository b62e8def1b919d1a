package app.camera;

import java.util.Comparator;

import size.Resolution;

public final class ResolutionDistanceComparator implements Comparator {
    public final long area;

    public ResolutionDistanceComparator(long j) {
        this.area = j;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Orders sizes by absolute difference between their pixel count and area, nearest first;
        // ties compare equal.
        long abs = Math.abs((this.area - ((long) (((Resolution) obj).width * ((Resolution) obj).height))));
        long abs2 = Math.abs((this.area - ((long) (((Resolution) obj2).width * ((Resolution) obj2).height))));
        if (abs < abs2) {
            return -1;
        }
        return abs == abs2 ? 0 : 1;
    }
}
