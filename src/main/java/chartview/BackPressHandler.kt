/*
 * Forwards the chart's back action to the host activity's back dispatcher.
 */
package chartview

class BackPressHandler(private val fragment: ChartViewFragment): () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
