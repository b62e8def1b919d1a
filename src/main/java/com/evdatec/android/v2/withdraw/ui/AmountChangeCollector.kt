/*
 * Reacts to each amount and currency pair by clearing the timer, fee and transfer through the view
 * model. It then recalculates the commission and restarts the timer only when the input is usable.
 */
package com.evdatec.android.v2.withdraw.ui

import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WalletCurrency
import com.evdatec.android.view.base.extension.toBigDecimalOrZero
import java.math.BigDecimal
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector

@ExperimentalCoroutinesApi

class AmountChangeCollector(private val viewModel: WithdrawCoinViewModel) :
    FlowCollector<Pair<String, WalletCurrency?>> {

    override suspend fun emit(value: Pair<String, WalletCurrency?>) {

        viewModel.resetTimerFeeAndTransfer()

        val amount = value.first
        val currency: WalletCurrency? = value.second
        // For example, amount "5" with a selected currency passes this check, while "0" or a null
        // currency leaves everything reset.
        if ((amount.toBigDecimalOrZero().compareTo(BigDecimal.ZERO) > 0) && currency != null) {
            viewModel.calcCommission()
            viewModel.startTimer()

        }
    }
}
