package app.facescan

import android.graphics.ImageFormat
import android.graphics.RectF
import app.liveness.LivenessStateHandler
import com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment
import com.otaliastudios.cameraview.frame.Frame
import com.otaliastudios.cameraview.frame.FrameProcessor

/**
 * Hands the face scan's camera frames to its face analyzer while the scan takes frames; the face
 * must lie within the middle of the frame.
 */
class FaceScanCameraListener(private val fragment: SNSLiveness3dFaceFragment) : FrameProcessor {
    override fun process(frame: Frame) {
        if (!fragment.processingFrames || frame.dataClass != ByteArray::class.java) return
        val viewModel = fragment.getViewModel()
        val data = frame.getData<ByteArray>()
        viewModel.lastBrightness = data.take(frame.size.width * frame.size.height).let { luma ->
            if (luma.isEmpty()) 0f else luma.sumOf { it.toInt() and 0xFF } / (luma.size * 255f)
        }
        viewModel.faceAnalyzer.process(
            FRAME_BOUNDS, ImageFormat.NV21, frame.rotationToUser, frame.size.width, frame.size.height, data,
            LivenessStateHandler(viewModel),
        )
    }

    companion object {
        private val FRAME_BOUNDS = RectF(0.1f, 0.1f, 0.9f, 0.9f)
    }
}
