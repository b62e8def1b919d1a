package chartview

import androidx.compose.runtime.Composer
import app.chart.ChartScreenContent
import app.chart.showChart

/**
 * Chooses between the fullscreen chart and the regular screen, based on the fragment's flag read
 * at composition time.
 */
class ChartContent(private val fragment: ChartViewFragment) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, num: Int) {
        val temporaryParent: Composer? = composer
        if ((num and 11) == 2 && temporaryParent!!.skipping) {
            temporaryParent.skipToGroupEnd()
        } else if (fragment.isFullscreen) {
            // Each branch has its own group key so switching modes replaces the content instead of
            // reusing the other branch's state.
            temporaryParent!!.startReplaceableGroup(-639811160)
            showChart(
                null,
                fragment.tradePair,
                fragment.viewModel,
                BackPressHandler(fragment),
                temporaryParent,
                512,
                1
            )
            // Must pair with the start call above or composition groups become unbalanced.
            temporaryParent.endReplaceableGroup()
        } else {
            temporaryParent!!.startReplaceableGroup(-639810765)
            ChartScreenContent(
                null,
                fragment.viewModel,
                fragment.tradePair,
                NavEventHandler(fragment),
                temporaryParent,
                64,
                1
            )
            temporaryParent.endReplaceableGroup()
        }
    }
}
