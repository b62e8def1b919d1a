/*
 * Contributes both deposit presenters to the multibound ViewModel map, each under its own class
 * key, so one component holding this module resolves either.
 */
package com.evdatec.android.view.injection.deposit

import androidx.lifecycle.ViewModel

import com.evdatec.android.presentation.deposit_coin.EvdaTecPresenter
import com.evdatec.android.presentation.deposit_list.DepositListPresenter

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class DepositModule {

    /**
     * Keys must be unique across all map contributions in a graph, so a second entry for
     * EvdaTecPresenter fails compilation.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EvdaTecPresenter::class)
    internal abstract fun bindCoinPresenter(presenter: EvdaTecPresenter): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(DepositListPresenter::class)
    internal abstract fun bindListPresenter(presenter: DepositListPresenter): ViewModel
}
