package app.liveness

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import liveness.CalibrationResult
import liveness.CalibrationValue

/**
 * The exposure calibration of a face scan, as the coroutine the face scan screen launches: the
 * camera's exposure steps from [min] to [max], the frame brightness at each step is kept, and the
 * exposure goes back to [current].
 */
class StartCalibrationContinuation(
    private val viewModel: FaceScanViewModel,
    private val min: Float,
    private val max: Float,
    private val current: Float,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val values = ArrayList<CalibrationValue>()
        for (step in 0..STEPS) {
            val exposure = min + (max - min) * step / STEPS
            viewModel.events.j(FaceScanViewModel.Event.FaceScanStateExposure(exposure))
            delay(STEP_MILLIS)
            values += CalibrationValue(exposure, viewModel.lastBrightness)
        }
        viewModel.calibrationResult = CalibrationResult(4, null, null, values)
        viewModel.calibrated = true
        viewModel.events.j(FaceScanViewModel.Event.FaceScanStateExposureChanged(current))
    }

    companion object {
        private const val STEPS = 4
        private const val STEP_MILLIS = 300L
    }
}
