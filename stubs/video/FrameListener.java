// Stand-in name for the minified CameraView name video.FrameListener (com.otaliastudios:cameraview
// is served): a FrameProcessor whose process(frame) the callers implement as onVideoFrame.
package video;

import androidx.annotation.NonNull;
import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.frame.FrameProcessor;

public interface FrameListener extends FrameProcessor {
    void onVideoFrame(VideoFrame frame);

    @Override
    default void process(@NonNull Frame frame) {
        onVideoFrame(new VideoFrame(frame));
    }
}
