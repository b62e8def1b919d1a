/*
 * Contributes TradePresenter to the ViewModel multibinding map under its class key, for
 * TradeFragment to obtain through that map.
 */
package com.evdatec.android.view.injection.trade

import androidx.lifecycle.ViewModel

import com.evdatec.android.presentation.trade.TradePresenter

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class TradeModule {
    @Binds
    @IntoMap
    @ViewModelKey(TradePresenter::class)
    internal abstract fun bindPresenter(presenter: TradePresenter): ViewModel
}
