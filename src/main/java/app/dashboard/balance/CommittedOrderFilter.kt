/*
 * Unwraps each Result of currency pairs. Failures go to the error reporter and are dropped.
 * Successes are reduced to COMMITTED pairs and forwarded downstream, even when that leaves an
 * empty list.
 */
package app.dashboard.balance

import app.currency3.CurrencyPair
import kotlinx.coroutines.flow.FlowCollector

class CommittedOrderFilter(
    private val downstream: FlowCollector<List<CurrencyPair>>,
    private val viewModel: DashboardBalanceViewModel,
) : FlowCollector<Result<List<CurrencyPair>>> {

    override suspend fun emit(value: Result<List<CurrencyPair>>) {
        value
            .onFailure { viewModel.errorReporter.onError(it) }
            .getOrNull()
            ?.filter { it.state == CurrencyPair.PairStatus.COMMITTED }
            ?.let { downstream.emit(it) }
    }
}
