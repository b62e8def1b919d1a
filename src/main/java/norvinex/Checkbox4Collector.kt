/*
 * Mirrors every Boolean that the view model's warning4Checked flow emits into the
 * isCheckboxChecked4 field of its view state.
 */
package norvinex

import kotlinx.coroutines.flow.FlowCollector

internal class Checkbox4Collector(
    private val viewModel: MarketOrderWarningViewModel,
) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend operator fun invoke() =
        viewModel.warning4Checked
            .collect(Checkbox4Updater(viewModel))

    class Checkbox4Updater(
        private val viewModel: MarketOrderWarningViewModel,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // Copies the current state, so the other checkboxes and the OK flag keep their values.
            viewModel.mutableState.value = viewModel.state.value.copy(isCheckboxChecked4 = value)
        }
    }
}
