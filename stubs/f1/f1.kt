// Stand-in for the minified ClipKt (package f1) of the re-typed build: h_2.a = clip, handing on to the
// served androidx.compose.ui 1.7.x (the compiled callers hold the modifier as nullable).
package f1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object h_2 {
    @JvmStatic fun a(modifier: Modifier?, shape: Shape): Modifier = modifier!!.clip(shape)
}
