// Stand-in for the minified AndroidX transition name m5.o_2 (transition is served): TransitionManager
// (a = beginDelayedTransition).
package m5

import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionManager

object o_2 {
    @JvmStatic fun a(sceneRoot: ViewGroup, transition: Transition?) = TransitionManager.beginDelayedTransition(sceneRoot, transition)
}
