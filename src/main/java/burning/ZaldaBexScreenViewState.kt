package burning

data class ZaldaBexScreenViewState(
    val allBurned: String,
    val chartViewState: BarsChartViewState,
    val historyViewState: ZaldaBexHistoryViewState,
    val isLoading: Boolean,
    val error: String?
) {
    companion object {
        /**
         * Starts with isLoading true and no error, so the first screen shows loading rather than
         * empty data.
         */
        val EMPTY = ZaldaBexScreenViewState(
            allBurned = "",
            chartViewState = BarsChartViewState.EMPTY,
            historyViewState = ZaldaBexHistoryViewState.EMPTY,
            isLoading = true,
            error = null
        )

        val SAMPLE = ZaldaBexScreenViewState(
            allBurned = "200,000,000,000.000 KICK",
            chartViewState = BarsChartViewState.SAMPLE,
            historyViewState = ZaldaBexHistoryViewState.SAMPLE,
            isLoading = false,
            error = null
        )
    }
}
