/*
 * Estimates an image's rotation from the head roll of the first face ML Kit finds in it. Each call
 * builds a new accurate detector with all landmarks and classifications. It then suspends on the
 * detection task until one of the three listeners closes that detector and resumes with the roll,
 * with 0, or with the failure.
 */
package app.rotation

import android.graphics.Bitmap
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine

class MlKitRotationDetector : RotationDetector {
    /**
     * Any throwable gives 0 while the calling coroutine is still active, including a failure
     * that a listener resumes as an exception.
     */
    override suspend fun detectRotation(bitmap: Bitmap): Int = try {
        val detector: FaceDetector = FaceDetection.getClient(
            FaceDetectorOptions.Builder()
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
                .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
                .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
                .build()
        )
        // The bitmap is passed with rotation 0, so the roll is measured against the bitmap as
        // stored.
        val image = InputImage.fromBitmap(bitmap, 0)
        suspendCancellableCoroutine { continuation ->
            detector.process(image)
                .addOnCanceledListener(DetectionCancelListener(detector, continuation))
                .addOnFailureListener(DetectionFailureListener(detector, continuation))
                .addOnSuccessListener(DetectionSuccessListener(detector, continuation))
        }
    } catch (_: Throwable) {
        // If the caller was cancelled, this rethrows the cancellation instead of letting it turn
        // into a 0 result.
        currentCoroutineContext().ensureActive()
        0
    }
}
