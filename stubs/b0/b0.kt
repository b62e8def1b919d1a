// Stand-in for the minified EnterExitTransitionKt statics b0.q_2 of the re-typed build (the other b0
// classes are R8 outlines, b0/*.java): a = fadeIn(), b = fadeOut() with their defaults, handing on to
// the served androidx.compose.animation 1.7.x.
package b0

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

object q_2 {
    @JvmStatic fun a(): EnterTransition = fadeIn()

    @JvmStatic fun b(): ExitTransition = fadeOut()
}
