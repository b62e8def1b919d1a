/*
 * Decorates an amount and currency flow so that collecting it runs each element through
 * AmountMapCollector, which resets view model state before the downstream collector sees it.
 */
package com.evdatec.android.v2.withdraw.ui

import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WalletCurrency
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AmountMapFlow(private val source: Flow<Pair<String,WalletCurrency?>>, private val viewModel: WithdrawCoinViewModel) :
    Flow<Pair<String,WalletCurrency?>> {

    override suspend fun collect(collector: FlowCollector<Pair<String,WalletCurrency?>>) {
        source.collect(AmountMapCollector(collector, viewModel))
    }
}
