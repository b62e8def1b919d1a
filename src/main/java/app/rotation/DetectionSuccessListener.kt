/*
 * Turns a successful face-detection result into a rotation. It takes the first face, closes the
 * detector, and resumes the waiting coroutine with that face's Euler Z angle truncated to an Int,
 * or with 0 when no face was found.
 */
package app.rotation

import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetector
import kotlinx.coroutines.CancellableContinuation

internal class DetectionSuccessListener(
  private val detector: FaceDetector,
  private val continuation: CancellableContinuation<Int>
) : OnSuccessListener<List<Face>> {
  override fun onSuccess(faces: List<Face>) {
    val face = faces.firstOrNull()
    detector.close()
    if (face == null) {
      continuation.resume(0, null); detector.close(); return
    }
    // The head roll (Euler Z) is taken as the rotation.
    val roll = face.headEulerAngleZ.toInt()
    continuation.resume(roll, null)
  }
}
