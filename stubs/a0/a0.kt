// Stand-in for the minified a0.e_2 of the re-typed build: R8 merged the Compose ShadowKt statics into
// this interface (B = Modifier.shadow with its defaults), handing on to the served androidx.compose.ui
// 1.7.x. The chat code also holds a0.e_2 as a type (the chat socket's backoff strategy).
package a0

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

interface e_2 {
    companion object {
        /**
         * shadow(elevation, shape), R8-trimmed: elevation in raw dp; bit 1 of defaults keeps the
         * default shape (clip and the shadow colors always keep theirs).
         */
        @JvmStatic
        fun B(modifier: Modifier, elevation: Float, shape: Shape?, defaults: Int): Modifier =
            modifier.shadow(elevation.dp, if (defaults and 2 != 0 || shape == null) RectangleShape else shape)
    }
}
