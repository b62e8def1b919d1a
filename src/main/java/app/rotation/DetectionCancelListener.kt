/*
 * Handles a cancelled face-detection task by closing the detector and resuming the waiting
 * coroutine with 0 as the rotation.
 */
package app.rotation

import com.google.android.gms.tasks.OnCanceledListener
import com.google.mlkit.vision.face.FaceDetector
import kotlinx.coroutines.CancellableContinuation

internal class DetectionCancelListener(
  private val detector: FaceDetector,
  private val continuation: CancellableContinuation<Int>
) : OnCanceledListener {
  override fun onCanceled() {
    detector.close()
    continuation.resume(0, null)
  }
}
