/*
 * Sets the contract for the face detectors: process takes one camera frame plus a target rectangle
 * and reports a DetectionResult to a LivenessStateHandler, while start and stop control the
 * detector's lifetime. The nested classes carry frame data, image sizes and the possible results.
 */
package app.face

import android.graphics.ImageFormat
import android.graphics.RectF
import app.liveness.LivenessStateHandler

interface FaceAnalyzer {

    /**
     * Both implementations here compare bounds against face boxes normalized to 0..1 and mirrored
     * horizontally.
     */
    fun process(bounds: RectF, rotation: Int, stride: Int, width: Int, height: Int, bytes: ByteArray, handler: LivenessStateHandler)

    fun start()

    fun stop()

    class ImageSize(private val width: Int, private val height: Int) {
        fun getHeight() = height
        fun getWidth() = width
    }

    /**
     * Every result keeps the frame it came from. The bounds in subclasses are normalized, mirrored
     * face boxes.
     */
    sealed class DetectionResult(@JvmField val frame: FrameData) {
        class FaceInFrameResult(frame: FrameData, @JvmField val imageSize: ImageSize, @JvmField val bounds: RectF) : DetectionResult(frame)
        class NoFaceResult(frame: FrameData) : DetectionResult(frame)
        class MultipleFacesResult(frame: FrameData) : DetectionResult(frame)
        class FaceOutOfFrameResult(frame: FrameData, val bounds: RectF) : DetectionResult(frame)
        class FailureResult(frame: FrameData) : DetectionResult(frame)
        class FaceMisplacedResult(frame: FrameData, @JvmField val bounds: RectF) : DetectionResult(frame)
    }

    class FrameData(@JvmField val data: ByteArray, @JvmField val width: Int, @JvmField val height: Int, @JvmField val rotation: Int, @JvmField val stride: Int) {
        /** Camera preview frames come as NV21. */
        val format: Int get() = ImageFormat.NV21
    }

    /**
     * AndroidFaceDetector hands pixels straight to BitmapFactory, so they hold encoded image bytes
     * rather than raw NV21.
     */
    class DecodedFrame(val width: Int, val height: Int, val pixels: ByteArray)
}
