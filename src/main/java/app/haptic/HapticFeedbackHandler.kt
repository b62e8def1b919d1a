/*
 * Forwards performHaptic to the held view using a fixed feedback constant.
 */
package app.haptic

import android.view.View

class HapticFeedbackHandler(@JvmField val view: View) : HapticFeedback {
    override fun performHaptic() {
        view.performHapticFeedback(9)
    }
}
