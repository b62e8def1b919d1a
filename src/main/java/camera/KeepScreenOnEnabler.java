/*
 * Saves the camera view's current keep-screen-on flag into its H field, then turns keep-screen-on
 * on when it was off.
 */
package camera;

import com.otaliastudios.cameraview.CameraView;

public final class KeepScreenOnEnabler implements Runnable {
    public final CameraView cameraView;

    public KeepScreenOnEnabler(final CameraView cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    public final void run() {
        this.cameraView.H = this.cameraView.getKeepScreenOn();
        if (!this.cameraView.H) {
            this.cameraView.setKeepScreenOn(true);
        }
    }
}
