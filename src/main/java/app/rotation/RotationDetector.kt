package app.rotation

import android.graphics.Bitmap

/**
 * MlKitRotationDetector answers 0 when detection fails, is cancelled or finds no face.
 */
interface RotationDetector {

  /** Returns the detected rotation of [bitmap] in degrees. */
  suspend fun detectRotation(bitmap: Bitmap): Int
}
