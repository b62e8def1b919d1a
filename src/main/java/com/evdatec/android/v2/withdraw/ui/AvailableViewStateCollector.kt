/*
 * Recomputes the available-balance section of the screen state whenever a profile, an amount and a
 * selected wallet currency arrive together, handing the view model's balance object and the
 * currency's blockchain id to the view model's own calculation.
 */
package com.evdatec.android.v2.withdraw.ui

import com.evdatec.android.domain.profile.model.Profile
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WalletCurrency
import kotlinx.coroutines.flow.FlowCollector
import java.math.BigDecimal

class AvailableViewStateCollector(
    private val viewModel: WithdrawCoinViewModel,
) : FlowCollector<Triple<Profile, BigDecimal, WalletCurrency?>> {
    override suspend fun emit(
        value: Triple<Profile, BigDecimal, WalletCurrency?>,
    ) {
        val (profile, amount, currency) = value
        // With no currency selected yet, the screen state stays as it was.
        if (currency == null) return
        val availableViewState = viewModel.getAvailableViewState(
            balanceObject = viewModel._balanceObject,
            profile = profile,
            amount = amount,
            blockChainId = currency.blockchainId,
        )
        viewModel._viewState.value = viewModel.viewState.value.copy(
            availableViewState = availableViewState,
        )
    }
}
