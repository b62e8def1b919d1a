// Stand-in for the KYC vendor SDK's (not served) merged click handler clicks.ClickDispatcher: kind
// 12 is the chip reading screen's skip button, which starts the document flow over.
package clicks

import android.view.View
import app.rotation.DocumentFlowCallbacks
import screen.mrtd.MrtdReadFragment

class ClickDispatcher(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 12) ((target as MrtdReadFragment).activity as? DocumentFlowCallbacks)?.restart()
    }
}
