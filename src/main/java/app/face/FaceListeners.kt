package app.face

import android.graphics.RectF
import app.face.FaceAnalyzer.DetectionResult
import app.face.FaceAnalyzer.FrameData
import app.liveness.LivenessStateHandler
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.face.Face

/** Hands the faces ML Kit found in a frame to the liveness state handler. */
internal class FaceSuccessListener(
    private val handler: LivenessStateHandler,
    private val frame: FrameData,
    private val height: Int,
    private val width: Int,
    private val detector: MlKitFaceDetector,
    private val bounds: RectF,
) : OnSuccessListener<List<Face>> {
    override fun onSuccess(faces: List<Face>) {
        MlKitFaceDetector.deliverResult({ handler.invoke(it) }, frame, width, height, detector, bounds, faces.toMutableList())
    }
}

/** A frame ML Kit could not analyse counts as a failed detection. */
internal class FaceFailureListener(
    private val handler: LivenessStateHandler,
    private val frame: FrameData,
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        handler.invoke(DetectionResult.FailureResult(frame))
    }
}
