/*
 * Wraps ChartContent for the fragment in a Material Surface colored from the current LocalColors,
 * passed as a remembered composable lambda.
 */
package chartview

import androidx.compose.material.Colors
import androidx.compose.material.LocalColors
import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import app.compose.ComposeUtils

class ChartScreen(private val fragment: ChartViewFragment) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        if ((changed and 11) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Colors are read from the composition locals, so the Surface follows whatever
            // AppTheme provides above it.
            Surface(
                color = (composer!!.consume(LocalColors) as Colors).a(),
                content = ComposeUtils.rememberComposableLambda(composer,
                    -109674167,
                    ChartContent(fragment))
            )
        }
    }
}
