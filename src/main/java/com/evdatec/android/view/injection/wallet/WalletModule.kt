/*
 * Adds WalletPresenter to the multibound ViewModel map, keyed by WalletPresenter's class, for the
 * graph built by WalletComponent, which installs this module.
 */
package com.evdatec.android.view.injection.wallet

import androidx.lifecycle.ViewModel

import com.evdatec.android.presentation.wallet.WalletPresenter

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class WalletModule {
    @Binds
    @IntoMap
    @ViewModelKey(WalletPresenter::class)
    internal abstract fun bindPresenter(presenter: WalletPresenter): ViewModel
}
