// Stand-in for the minified animation-core names (package c0) of the re-typed build, handing on to the
// served androidx.compose.animation.core 1.7.x: k_2.c = tween with its defaults; e_2.a (animateDpAsState)
// is Java (c0/e_2.java), as it calls a compiled composable.
package c0

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object k_2 {
    /** tween(durationMillis, easing), R8-trimmed (the build's only caller animates a Dp): bit 2 of defaults keeps the default easing; the delay is 0. */
    @JvmStatic
    fun c(durationMillis: Int, easing: Easing?, defaults: Int): TweenSpec<Any?> =
        tween(durationMillis, 0, if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing)
}
