package app.ui.tasks

import app.rotation.DocumentFlowCallbacks
import applicant.TerminationResult
import com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment

/**
 * Runs a moment after a result is shown (kind 8: a passed liveness scan, which ends the step).
 */
class DelayedShowRunnable(private val kind: Int, private val target: Any, private val payload: Any?) : Runnable {
    override fun run() {
        if (kind != 8) return
        ((target as SNSLiveness3dFaceFragment).activity as? DocumentFlowCallbacks)
            ?.onEvent(TerminationResult.SuccessTermination(null))
    }
}
