/*
 * Turns raw orientation-sensor angles into one of 0, 90, 180 or 270, stores it on the
 * CameraController and, only when that value changes, pushes it through the controller's callback
 * into the camera view's angle state and posts an update there.
 */
package app.camera;

import android.content.Context;
import android.view.OrientationEventListener;

import angles.AngleState;

import com.otaliastudios.cameraview.CameraView;

public final class DeviceOrientationListener extends OrientationEventListener {
    public final CameraController owner;

    public DeviceOrientationListener(CameraController owner, Context context) {
        super(context, 3);
        this.owner = owner;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        CameraController owner = this.owner;
        int deviceUiOrientation = 0;
        // snap the raw sensor angle to 0/90/180/270, keeping the last value when unknown
        if (orientation == -1) {
            if (owner.deviceOrientation == -1) {
                deviceUiOrientation = 0;
            } else {
                deviceUiOrientation = owner.deviceOrientation;
            }
        } else if (orientation < 315 && orientation >= 45) {
            if (orientation < 45 || orientation >= 135) {
                if (orientation >= 135 && orientation < 225) {
                    deviceUiOrientation = 180;
                } else if (orientation >= 225 && orientation < 315) {
                    deviceUiOrientation = 270;
                }
            } else {
                deviceUiOrientation = 90;
            }
        }

        if (deviceUiOrientation != owner.deviceOrientation) {
            owner.deviceOrientation = deviceUiOrientation;
            CameraView.c_2 callback = (CameraView.c_2) owner.callback;
            int g = callback.this$0.p.g;
            callback.a.log(1, new Object[]{"onDeviceOrientationChanged", Integer.valueOf(deviceUiOrientation)});
            if (callback.this$0.b_5) {
                AngleState angleState = callback.this$0.q.L;
                AngleState.setDeviceRotation(deviceUiOrientation);
                angleState.rotation = deviceUiOrientation;
                angleState.apply();
            } else {
                AngleState angleState2 = callback.this$0.q.L;
                // When b_5 is false the rotation comes from g instead: with g 90 it is (360 - 90)
                // % 360 = 270, whatever the device angle.
                AngleState.setDeviceRotation((360 - g) % 360);
                angleState2.rotation = (360 - g) % 360;
                angleState2.apply();
            }
            // The posted value adds g to the snapped angle modulo 360, so a device angle of 270
            // with g 90 posts 0.
            callback.this$0.k.post(new com.otaliastudios.cameraview.h_2(callback, (deviceUiOrientation + g) % 360));
        }
    }
}
