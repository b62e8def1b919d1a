/*
 * Reports whether the device has a camera facing the requested direction, by turning the facing
 * into the platform's facing constant through the shared map and then scanning each camera's info.
 */
package camera;

import android.hardware.Camera;

import com.otaliastudios.cameraview.controls.Facing;

import mapping.CameraFacingMap;

public final class CameraFacingUtils {
    static {
        // Touches Logger so its static setup runs first.
        int level = Logger.level;
    }

    public static boolean isFacingAvailable(final Facing facing) {
        if (CameraFacingMap.INSTANCE == null) {
            CameraFacingMap.INSTANCE = new CameraFacingMap();
        }
        CameraFacingMap.INSTANCE.getClass();
        final int intValue = (Integer) CameraFacingMap.facingMap.get(facing);
        final Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // One CameraInfo is refilled for each index; the first match returns true, and zero
        // cameras gives false.
        for (int numberOfCameras = Camera.getNumberOfCameras(), i = 0; i < numberOfCameras; ++i) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == intValue) {
                return true;
            }
        }
        return false;
    }
}
