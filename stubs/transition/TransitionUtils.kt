// Stand-in name for the minified AndroidX TransitionManager of package transition (transition is
// served): beginDelayedTransition / beginDelayed.
package transition

import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionManager

object TransitionUtils {
    @JvmStatic
    fun beginDelayedTransition(root: ViewGroup, transition: Transition?) = TransitionManager.beginDelayedTransition(root, transition)

    @JvmStatic
    fun beginDelayed(root: ViewGroup, transition: Transition?) = TransitionManager.beginDelayedTransition(root, transition)
}
