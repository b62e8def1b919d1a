/*
 * Sets the camera view's keep-screen-on flag back to the value stored in its H field, calling the
 * setter only when the two differ.
 */
package camera;

import com.otaliastudios.cameraview.CameraView;

public final class KeepScreenOnSync implements Runnable {
    public final CameraView cameraView;

    public KeepScreenOnSync(final CameraView cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    public final void run() {
        final boolean keepScreenOn = this.cameraView.getKeepScreenOn();
        final boolean hasKeepScreenOn = this.cameraView.H;
        if (keepScreenOn != hasKeepScreenOn) {
            this.cameraView.setKeepScreenOn(hasKeepScreenOn);
        }
    }
}
