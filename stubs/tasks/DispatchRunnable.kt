// Stand-in for the KYC vendor SDK's (not served) merged runnable tasks.DispatchRunnable: kind 8
// closes the chip reading screen once its success has been shown.
package tasks

import app.rotation.DocumentFlowCallbacks
import screen.mrtd.MrtdReadFragment

class DispatchRunnable(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        if (kind == 8) ((target as MrtdReadFragment).activity as? DocumentFlowCallbacks)?.onFinish()
    }
}
