/*
 * Picks a CamcorderProfile for a camera by trying known quality levels in order of how close their
 * frame size is to a requested resolution, falling back to quality 0 when the camera reports none
 * of them; a string-id entry point parses the id first.
 */
package app.camera;

import android.annotation.SuppressLint;
import android.media.CamcorderProfile;

import camera.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import size.Resolution;

public final class CamcorderProfileSelector {
    public static final Logger LOG;
    @SuppressLint("UseSparseArrays")
    public static final HashMap<Resolution, Integer> SIZE_TO_QUALITY;

    static {
        LOG = new Logger(CamcorderProfileSelector.class.getSimpleName());
        SIZE_TO_QUALITY = new HashMap<>();
        SIZE_TO_QUALITY.put(new Resolution(176, 144), 2);
        SIZE_TO_QUALITY.put(new Resolution(320, 240), 7);
        SIZE_TO_QUALITY.put(new Resolution(352, 288), 3);
        SIZE_TO_QUALITY.put(new Resolution(720, 480), 4);
        SIZE_TO_QUALITY.put(new Resolution(1280, 720), 5);
        SIZE_TO_QUALITY.put(new Resolution(1920, 1080), 6);
        SIZE_TO_QUALITY.put(new Resolution(3840, 2160), 8);
    }

    public static CamcorderProfile selectProfile(int cameraId, Resolution resolution) {
        // Pixel area is taken as long; with the map below, a 1280x720 request (921600) tries
        // 1280x720, then 720x480 (distance 576000), then 352x288, 320x240, 176x144, 1920x1080 and
        // 3840x2160 last.
        long targetPixels = (long) resolution.width * resolution.height;
        ArrayList<Resolution> sortedResolutions = new ArrayList(SIZE_TO_QUALITY.keySet());
        Collections.sort(sortedResolutions, new ResolutionDistanceComparator(targetPixels));
        while (sortedResolutions.size() > 0) {
            int quality = SIZE_TO_QUALITY.get(sortedResolutions.remove(0));
            if (CamcorderProfile.hasProfile(cameraId, quality)) {
                return CamcorderProfile.get(cameraId, quality);
            }
        }
        return CamcorderProfile.get(cameraId, 0);
    }

    public static CamcorderProfile selectProfileForId(String camera2Id, Resolution resolution) {
        try {
            return selectProfile(Integer.parseInt(camera2Id), resolution);
        } catch (NumberFormatException e) {
            LOG.log(2, new Object[]{"NumberFormatException for Camera2 id:", camera2Id});
            return CamcorderProfile.get(0);
        }
    }
}
