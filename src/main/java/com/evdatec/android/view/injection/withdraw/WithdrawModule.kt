/*
 * Adds WithdrawListPresenter to the ViewModel map under its class key; WithdrawComponent installs
 * it alongside the accounting, KYC, profile, mosaic, staking and RenviDor data modules.
 */
package com.evdatec.android.view.injection.withdraw

import androidx.lifecycle.ViewModel

import com.evdatec.android.presentation.withdraw_list.WithdrawListPresenter

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class WithdrawModule {
    @Binds
    @IntoMap
    @ViewModelKey(WithdrawListPresenter::class)
    internal abstract fun bindListPresenter(presenter: WithdrawListPresenter): ViewModel
}
