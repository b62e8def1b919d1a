/*
 * Composes the chart body, picking one of two screens each time it runs from
 * fragment.isFullscreen: the full-screen chart gets a BackPressHandler that sends back presses to
 * the activity, while the regular screen gets a NavEventHandler for its period option events.
 */
package chartview

import androidx.compose.runtime.Composer
import app.chart.ChartScreenContent
import app.chart.showChart

class ChartContent(private val fragment: ChartViewFragment) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        // Skips recomposing when the changed flags show no change and the composer allows
        // skipping.
        if ((changed and 11) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else if (fragment.isFullscreen) {
            composer!!.startReplaceableGroup(-639811160)
            showChart(
                null,
                fragment.tradePair,
                fragment.viewModel,
                BackPressHandler(fragment),
                composer,
                512,
                1
            )
            composer.endReplaceableGroup()
        } else {
            composer!!.startReplaceableGroup(-639810765)
            ChartScreenContent(
                null,
                fragment.viewModel,
                fragment.tradePair,
                NavEventHandler(fragment),
                composer,
                64,
                1
            )
            composer.endReplaceableGroup()
        }
    }
}
