// Stand-in for the minified DrawModifierKt (androidx.compose.ui.draw.a_2) of the re-typed build:
// a = drawBehind, handing on to the served androidx.compose.ui 1.7.x.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

object a_2 {
    @JvmStatic fun a(modifier: Modifier, onDraw: (DrawScope) -> Unit): Modifier = modifier.drawBehind { onDraw(this) }
}
