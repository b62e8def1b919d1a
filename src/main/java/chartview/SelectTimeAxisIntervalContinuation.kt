package chartview

import app.markets.chart.ChartParameters
import com.evdatec.android.v2.chartscreen.model.TimeAxisInterval

// Blocks until the current chart parameters are read and the updated ones are stored,
// then prints the error of the store call (null on success).
suspend fun selectTimeAxisInterval(viewModel: ChartViewModel, interval: TimeAxisInterval) {
    // Both Rx calls block the calling thread even though this function suspends.
    val firstParams: ChartParameters? =
        viewModel.apiClient.data.observeState().blockingFirst() as ChartParameters?
    val selectedInterval = ChartViewModel.Companion.toChartInterval(interval)
    // Throws if no parameters were emitted; otherwise the emitted object itself is modified before
    // storing.
    firstParams!!.apply {
        candleType = selectedInterval
    }
    val error = viewModel.apiClient.data.resendConfirmation(firstParams).blockingGet()
    print(error)
}
