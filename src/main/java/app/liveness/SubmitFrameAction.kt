package app.liveness

import app.face.FaceAnalyzer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends one frame of a face scan, as the coroutine LivenessStateHandler launches.
 */
class SubmitFrameAction(
    private val viewModel: FaceScanViewModel,
    private val frame: FaceAnalyzer.FrameData,
    private val size: FaceAnalyzer.ImageSize,
    private val status: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitFrame(frame, size, status)
}
