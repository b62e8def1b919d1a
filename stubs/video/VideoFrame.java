// Stand-in name for the minified CameraView name video.VideoFrame (com.otaliastudios:cameraview is
// served): a preview frame handed to a FrameListener.
package video;

import com.otaliastudios.cameraview.frame.Frame;

public final class VideoFrame {
    public final Frame frame;

    public VideoFrame(Frame frame) {
        this.frame = frame;
    }
}
