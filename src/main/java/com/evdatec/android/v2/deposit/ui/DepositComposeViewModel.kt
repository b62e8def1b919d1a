/*
 * Implements DepositViewModel.Factory. It builds a DepositViewModel from the saved state handle
 * and the currency flow the caller passes, plus eight dependencies taken from ComponentProviders.
 */
package com.evdatec.android.v2.deposit.ui

import androidx.lifecycle.SavedStateHandle
import app.currency.model.CurrencyObject
import app.di3.ComponentProviders
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * DepositViewModel's factory in the app.* graph (AppComponent2's depositProvider). Each create
 * reads every provider of ComponentProviders again.
 */
class DepositComposeViewModel(private val providers: ComponentProviders) : DepositViewModel.Factory {

    /**
     * The arguments are positional, so their order must match DepositViewModel's constructor: the
     * handle and currency flow first, then the eight dependencies in exactly this order.
     */
    override fun create(
        savedStateHandle: SavedStateHandle, currencyObject: MutableStateFlow<CurrencyObject>
    ): DepositViewModel = DepositViewModel(
        savedStateHandle,
        currencyObject,
        providers.accountingRepositoryProvider.get(),
        providers.authInteractorProvider.get(),
        providers.httpErrorHandlerProvider.get(),
        providers.renviDorRepositoryProvider.get(),
        providers.kycRepositoryProvider.get(),
        providers.mosaicRepositoryProvider.get(),
        providers.accountServiceProvider.get(),
        providers.routerProvider.get()
    )
}
