/*
 * Runs face detection through ML Kit on NV21 frames and reports a DetectionResult to the handler
 * asynchronously. start builds a fast client with landmarks and classification turned off. process
 * submits a frame and attaches success and failure listeners. deliverResult maps a face list to a
 * result through mapFaceResult. Before start, or after stop, process submits nothing and the
 * handler is not called for that frame.
 */
package app.face

import android.graphics.RectF
import app.face.FaceAnalyzer.DetectionResult
import app.face.FaceAnalyzer.FrameData
import app.face.FaceAnalyzer.ImageSize
import app.liveness.LivenessStateHandler
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions

class MlKitFaceDetector : FaceAnalyzer {

    private var detector: FaceDetector? = null

    override fun process(bounds: RectF, rotation: Int, stride: Int, width: Int, height: Int, bytes: ByteArray, handler: LivenessStateHandler) {
        with(InputImage.fromByteArray(bytes, width, height, rotation, InputImage.IMAGE_FORMAT_NV21)) {
            val frame: FrameData = FrameData(bytes, width, height, rotation, stride)
            // With a null detector, the safe calls skip submission and listener setup entirely.
            detector?.process(this)?.addOnSuccessListener(FaceSuccessListener(handler, frame, height, width, this@MlKitFaceDetector, bounds))?.addOnFailureListener(
                FaceFailureListener(handler, frame)
            )
        }
    }

    override fun start() {
        // Closing any earlier client first means repeated start calls leave only one open.
        stop()
        // A minimum face size of 0.4 makes ML Kit ignore heads narrower than 40% of the image
        // width.
        detector = FaceDetection.getClient(
            FaceDetectorOptions.Builder()
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
                .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_NONE)
                .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_NONE)
                .setMinFaceSize(0.4f)
                .build()
        )
    }

    override fun stop() {
        // Setting the field to null after closing turns later process calls into no-ops.
        detector?.close()
        detector = null
    }

    /**
     * For a 480x640 image, a boundingBox of left 120, top 160, right 360 and bottom 480 becomes
     * left (480-360)/480=0.25, right 0.75, top 0.25 and bottom 0.75. FaceInFrameResult is returned
     * only if bounds contains that box.
     */
    private fun mapFaceResult(bounds: RectF, face: Face, frame: FrameData, imageSize: ImageSize): DetectionResult {
        val faceBounds = face.boundingBox
        // Mirror horizontally and normalize to the image size
        val normalizedBounds = RectF(
            (imageSize.getWidth().toFloat() - faceBounds.right) / imageSize.getWidth(),
            faceBounds.top.toFloat() / imageSize.getHeight(),
            (imageSize.getWidth().toFloat() - faceBounds.left) / imageSize.getWidth(),
            faceBounds.bottom.toFloat() / imageSize.getHeight()
        )
        return if (!bounds.contains(normalizedBounds)) DetectionResult.FaceOutOfFrameResult(frame, normalizedBounds) else DetectionResult.FaceInFrameResult(frame, imageSize, normalizedBounds)
    }

    companion object {

        /**
         * Exposed as a static method for Java callers. The detector argument is used only to reach
         * its private mapFaceResult.
         */
        @JvmStatic
        fun deliverResult(callback: (DetectionResult) -> Unit, frame: FrameData, width: Int, height: Int, detector: MlKitFaceDetector, bounds: RectF, faces: MutableList<Face>) {
            // An empty list gives NoFaceResult and two or more faces give MultipleFacesResult.
            // Exactly one face is mapped against an ImageSize built from width and height.
            val result = when {
                faces.isEmpty() -> DetectionResult.NoFaceResult(frame)
                faces.size > 1 -> DetectionResult.MultipleFacesResult(frame)
                else -> with(ImageSize(width, height)) {
                    detector.mapFaceResult(bounds, faces.single(), frame, this)
                }
            }
            callback(result)
        }
    }
}
