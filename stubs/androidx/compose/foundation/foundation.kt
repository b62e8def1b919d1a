// Stand-in for the minified BackgroundKt (c_2) of the re-typed build in package
// androidx.compose.foundation, handing on to the served foundation 1.7.x. Colors are raw Longs.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object c_2 {
    /** background(color). */
    @JvmStatic fun b(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))
}
