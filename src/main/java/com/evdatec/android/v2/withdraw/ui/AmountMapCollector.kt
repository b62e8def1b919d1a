/*
 * Wraps another amount collector so the view model's timer, fee and transfer are reset before each
 * pair is forwarded to it unchanged.
 */
package com.evdatec.android.v2.withdraw.ui

import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WalletCurrency
import kotlinx.coroutines.flow.FlowCollector

class AmountMapCollector<T>(
    private val collector: FlowCollector<Pair<String,WalletCurrency?>>,
    private val viewModel: WithdrawCoinViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        viewModel.resetTimerFeeAndTransfer()
        // The unchecked cast requires T to be a Pair of amount text and nullable currency.
        collector.emit(value as Pair<String, WalletCurrency?>)
    }
}
