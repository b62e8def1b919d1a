/*
 * Camera callback base whose methods all do nothing, so subclasses override only the ones they
 * need.
 */
package camera;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.i_2;

public abstract class CameraListener {
    public void onCameraError(final CameraException exception) {}

    public void onCameraOpened() {}

    public void onEvent(i_2 event) {}
}
