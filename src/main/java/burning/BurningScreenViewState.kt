/*
 * Bundles everything the burning screen renders: total burned text, chart, history, loading flag
 * and an optional error message.
 */
package burning

data class BurningScreenViewState(
    val allBurned: String,
    val chartViewState: BarsChartViewState,
    val historyViewState: BurningHistoryViewState,
    val isLoading: Boolean,
    val error: String?
) {
    companion object {
        /**
         * Starts with isLoading true and no error, so the initial state reads as loading, not as
         * empty data.
         */
        val EMPTY = BurningScreenViewState(
            allBurned = "",
            chartViewState = BarsChartViewState.EMPTY,
            historyViewState = BurningHistoryViewState.EMPTY,
            isLoading = true,
            error = null
        )

        /**
         * A fixed, non-loading state built from the chart and history samples.
         */
        val SAMPLE = BurningScreenViewState(
            allBurned = "200,000,000,000.000 KICK",
            chartViewState = BarsChartViewState.SAMPLE,
            historyViewState = BurningHistoryViewState.SAMPLE,
            isLoading = false,
            error = null
        )
    }
}
