/*
 * Handles a failed face-detection task by closing the detector, then resuming the waiting
 * coroutine with the task's exception, so the suspended caller sees it thrown.
 */
package app.rotation

import com.google.android.gms.tasks.OnFailureListener
import com.google.mlkit.vision.face.FaceDetector
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class DetectionFailureListener(
  private val detector: FaceDetector,
  private val continuation: CancellableContinuation<Int>
) : OnFailureListener {
  override fun onFailure(exception: Exception) {
    detector.close()
    continuation.resumeWithException(exception)
  }
}
