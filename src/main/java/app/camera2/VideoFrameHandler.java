/*
 * Receives video frames for a BaseCameraActivity. For each frame it fetches the screen's view
 * model, cast to ScanViewModel so a wrong type throws, and then only writes a debug log line.
 */
package app.camera2;

import logging.Logger;
import video.FrameListener;
import video.VideoFrame;

public final class VideoFrameHandler implements FrameListener {
    public final BaseCameraActivity screen;

    public VideoFrameHandler(BaseCameraActivity baseCameraActivity) {
        this.screen = baseCameraActivity;
    }

    @Override // video.FrameListener
    public final void onVideoFrame(VideoFrame frame) {
        ((ScanViewModel) this.screen.getViewModel()).getClass();
        Logger.debug("On handle video frame");
    }
}
