/*
 * Narrows the repository's stream of pair results to only the pairs in the COMMITTED state.
 * Failures go to the view model's error handler rather than downstream.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.balance

import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CommittedPairsFlow(
    private val upstream: Flow<kotlin.Result<List<CurrencyPairObject>?>>,
    private val model: DashboardBalanceViewModel
) : Flow<List<CurrencyPairObject>> {

    override suspend fun collect(collector: FlowCollector<List<CurrencyPairObject>>) {
        upstream.collect { result ->
            val committedPairs = result.fold(
                onSuccess = { it?.filter { pair -> pair.state == CurrencyPairObject.State.COMMITTED } },
                onFailure = {
                    model.errorHandler.handleError(it)
                    null
                }
            )

            // A failure or a null list emits nothing, so downstream keeps its previous state while
            // upstream collection goes on.
            committedPairs?.let { collector.emit(it) }
        }
    }
}
