package chartview

import androidx.compose.material.Colors
import androidx.compose.material.LocalColors
import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import app.compose.ComposeUtils

/**
 * Wraps the chart content in a Surface whose color comes from the current theme's colors.
 */
class ChartScreen(private val fragment: ChartViewFragment) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, num: Int) {
        val temporaryParent: Composer? = composer
        // Skips recomposition only when the composer reports nothing changed.
        if ((num and 11) == 2 && temporaryParent!!.skipping) {
            temporaryParent.skipToGroupEnd()
        } else {
            Surface(
                color = (temporaryParent!!.consume(LocalColors) as Colors).a(),
                content = ComposeUtils.rememberComposableLambda(composer,
                    -109674167,
                    ChartContent(fragment))
            )
        }
    }
}
