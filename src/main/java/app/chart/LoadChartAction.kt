package app.chart

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the chart for the given state in the view model's scope
 */
class LoadChartAction(
    private val viewModel: ChartViewModel,
    private val chartState: ChartState,
) : () -> Unit {

    override fun invoke() {
        // Runs off the main thread. Each call starts a new coroutine, and clearing the view model
        // cancels it.
        viewModel.viewModelScope.launch(Dispatchers.Default) {
            viewModel.loadChart(chartState)
        }
    }
}
