package app.transition

import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionSet

/**
 * Swaps a bottom sheet's texts: the one going fades out, the one coming fades in, and the sheet
 * follows the new size.
 */
class SheetTransition : TransitionSet() {
    init {
        ordering = ORDERING_TOGETHER
        addTransition(Fade()).addTransition(ChangeBounds())
    }
}
