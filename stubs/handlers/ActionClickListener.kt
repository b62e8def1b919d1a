// Stand-in for the KYC vendor SDK's (not served) merged click handler handlers.ActionClickListener:
// kind 9 is the chip reading screen's retry button.
package handlers

import android.view.View
import screen.mrtd.MrtdReadFragment

class ActionClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 9) (target as MrtdReadFragment).viewModel.showListening()
    }
}
