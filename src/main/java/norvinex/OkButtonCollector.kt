/*
 * Mirrors every Boolean that the view model's okButtonEnabled flow emits into the okButtonEnabled
 * field of its view state.
 */
package norvinex

import kotlinx.coroutines.flow.FlowCollector

internal class OkButtonCollector(
    private val viewModel: MarketOrderWarningViewModel,
) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend operator fun invoke() =
        viewModel.okButtonEnabled
            .collect(OkButtonUpdater(viewModel))

    class OkButtonUpdater(
        private val viewModel: MarketOrderWarningViewModel,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // Copies the current state, so all four checkbox flags keep their values.
            viewModel.mutableState.value = viewModel.state.value.copy(okButtonEnabled = value)
        }
    }
}
