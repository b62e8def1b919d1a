/*
 * Holds a static table from device-name strings to allowed frame-rate ranges, filled once at class
 * load with two entries, each a single 15 to 60 range; unlisted names map to nothing.
 */
package app.camera;

import android.util.Range;

import camera.Logger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class DeviceFpsRanges {
    public static final Logger LOG;
    public static final HashMap<String, List<Range<Integer>>> FPS_RANGES = new HashMap<String, List<Range<Integer>>>();

    static {
        LOG = new Logger("FpsRangeValidator");
        DeviceFpsRanges.FPS_RANGES.put("Google Pixel 4", Arrays.asList(new Range<>(15, 60)));
        DeviceFpsRanges.FPS_RANGES.put("Google Pixel 4a", Arrays.asList(new Range<>(15, 60)));
    }
}
