package app.transition

import androidx.transition.Fade

/**
 * A text view's new text fades in as the old one fades out.
 */
class TextTransition : Fade() {
    fun addTargetId(id: Int) = addTarget(id)
}
