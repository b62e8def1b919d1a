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

    override fun create(
        savedStateHandle: SavedStateHandle, currencyObject: MutableStateFlow<CurrencyObject>
    ): DepositViewModel = DepositViewModel(
        savedStateHandle,
        currencyObject,
        providers.apiProvider.get(),
        providers.permissionProvider.get(),
        providers.storageProvider.get(),
        providers.settingsProvider.get(),
        providers.cameraProvider.get(),
        providers.verifierProvider.get(),
        providers.networkProvider.get(),
        providers.localeProvider.get()
    )
}
