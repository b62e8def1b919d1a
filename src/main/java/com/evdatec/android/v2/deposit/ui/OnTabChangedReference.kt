/*
 * Switches the selected deposit tab by writing back a copy of the current uiState value with only
 * selectedTab changed. Because uiState reads the same flow, the other fields stay as they are.
 */
package com.evdatec.android.v2.deposit.ui

import app.deposit3.DepositViewState

class OnTabChangedReference(private val viewModel: DepositViewModel): (DepositViewState.DepositTab) -> Unit {

    override fun invoke(tab: DepositViewState.DepositTab) {
        viewModel.viewState.value = viewModel.uiState.value.copy(
            selectedTab = tab
        )
    }
}
