/*
 * Runs face detection on one camera frame with the platform android.media.FaceDetector and passes
 * a single DetectionResult to the handler. process rotates the NV21 frame into a JPEG, decodes it
 * downsampled toward 512 px, copies it to RGB_565 and searches for at most one face. mapFaceResult
 * then turns that face into a mirrored, normalized box and checks it against the caller's bounds.
 * The detector is built lazily on the first frame and kept until stop clears it. Any exception is
 * logged and reported as no face.
 */
package app.face

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.graphics.RectF
import android.media.FaceDetector
import app.face.FaceAnalyzer.DetectionResult
import app.face.FaceAnalyzer.FrameData
import app.face.FaceAnalyzer.ImageSize
import app.liveness.LivenessStateHandler
import app.rotation.ImageRotate
import logging.Logger

internal class AndroidFaceDetector : FaceAnalyzer {

    /**
     * Sized from the first decoded bitmap and reused for later frames until stop sets it back to
     * null.
     */
    private var detector: FaceDetector? = null

    override fun process(bounds: RectF, rotation: Int, stride: Int, width: Int, height: Int, bytes: ByteArray, handler: LivenessStateHandler) {
        val frame = FrameData(bytes, width, height, rotation, stride)
        val result = try {
            val decodedFrame = ImageRotate.encodeRotatedJpeg(frame, 100)
            val maxWith = 512
            val maxHeight = 512

            val options = BitmapFactory.Options().apply {
                // Integer division: a 1280x720 frame gives 2 and 1, so inSampleSize becomes the
                // larger value, 2. Frames under 512 px give 0, which BitmapFactory treats as no
                // downsampling.
                val sizeMultiplierWidth = decodedFrame.width / maxWith
                val sizeMultiplierHeight = decodedFrame.height / maxHeight

                inSampleSize = when {
                    sizeMultiplierWidth < sizeMultiplierHeight -> sizeMultiplierHeight
                    else -> sizeMultiplierWidth
                }
            }

            val background = BitmapFactory.decodeByteArray(decodedFrame.pixels, 0, decodedFrame.pixels.size, options)
            // FaceDetector only accepts RGB_565 bitmaps, so the decoded image is copied into that
            // config.
            val bitmap = background.copy(Bitmap.Config.RGB_565, false)

            val detector = this.detector ?: FaceDetector(bitmap.width, bitmap.height, 1).apply {
                this@AndroidFaceDetector.detector = this
            }

            // One slot, matching the maxFaces of 1 given to the detector.
            val faceArr = arrayOfNulls<FaceDetector.Face>(1)
            detector.findFaces(bitmap, faceArr)

            // Number of filled slots, which is the count of faces found.
            val width = faceArr.filterNotNull().size

            when (width) {
                0 -> DetectionResult.NoFaceResult(frame)
                // imageSize is the downsampled bitmap's size, the same space the face coordinates
                // are in.
                1 -> mapFaceResult(bounds, faceArr.first { it != null }!!, frame, ImageSize(background.width, background.height))
                else -> DetectionResult.MultipleFacesResult(frame)
            }
        } catch (exc: Exception) {
            // Rotation, decode and detection errors reach the handler as NoFaceResult, not
            // FailureResult.
            Logger.error(exc)
            DetectionResult.NoFaceResult(frame)
        }

        handler.invoke(result)
    }

    override fun start() {}

    /**
     * The next process call builds a fresh detector. start does nothing.
     */
    override fun stop() {
        detector = null
    }

    private fun mapFaceResult(bounds: RectF, face: FaceDetector.Face, frame: FrameData, imageSize: ImageSize): DetectionResult {
        // Faces below 0.30 confidence are treated as absent.
        if (face.confidence() < 0.30f) {
            return DetectionResult.NoFaceResult(frame)
        }

        val midPoint = PointF()
        face.getMidPoint(midPoint)

        // Approximate the face box from the eye midpoint and the eye distance
        val top = midPoint.y.toInt() - (face.eyesDistance() * 1.5f)
        // The box extends one eye distance left and right and 1.5 eye distances up and down. A
        // midpoint of (200,240) with eye distance 40 gives left 160, top 180, right 240 and bottom
        // 300.
        val left = midPoint.x - face.eyesDistance()
        val bottom = midPoint.y.toInt() + (face.eyesDistance() * 1.5f)
        val right = midPoint.x.toInt() + face.eyesDistance()

        val faceBounds = RectF(left, top, right, bottom)

        // Mirror horizontally and normalize to the image size
        val fixed = RectF(
            (imageSize.getWidth() - faceBounds.right) / imageSize.getWidth(),
            faceBounds.top / imageSize.getHeight(),
            (imageSize.getWidth() - faceBounds.left) / imageSize.getWidth(),
            faceBounds.bottom / imageSize.getHeight()
        )

        // For a 320x480 image, the box above becomes left (320-240)/320=0.25, right 0.5, top 0.375
        // and bottom 0.625. FaceInFrameResult is returned only when bounds, given in the same
        // normalized mirrored space, wholly contains it.
        return if (!bounds.contains(fixed)) DetectionResult.FaceOutOfFrameResult(frame, fixed) else DetectionResult.FaceInFrameResult(frame, imageSize, fixed)
    }
}
