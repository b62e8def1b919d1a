/*
 * Zero-argument callback that makes the bound view model's navigator open the destination from
 * DepositFragmentFactory, created with AnalyticsScreen.WALLET.
 */
package com.evdatec.android.v2.deposit.ui

import app.wallet.deposit.DepositFragmentFactory
import analytics.AnalyticsScreen
import e50.k_2 as FunctionReferenceImpl

class DepositOnSelectCoinReference(model: DepositViewModel) : FunctionReferenceImpl(
    0,
    model, DepositViewModel::class.java,
    "onSelectCoin",
    "onSelectCoin()V", 0
), Function0<Unit> {
    override fun invoke() {
        val viewModel = receiver as DepositViewModel
        viewModel.navigator.navigateTo(DepositFragmentFactory(AnalyticsScreen.WALLET))
    }
}
