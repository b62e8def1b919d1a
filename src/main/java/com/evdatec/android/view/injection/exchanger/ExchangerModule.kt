/*
 * Registers ExchangerPresenter in the multibound ViewModel map keyed by its class; Dagger builds
 * the presenter from its own binding when the entry is requested.
 */
package com.evdatec.android.view.injection.exchanger

import androidx.lifecycle.ViewModel

import com.evdatec.android.presentation.exchanger.ExchangerPresenter

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class ExchangerModule{

    @Binds
    @IntoMap
    @ViewModelKey(ExchangerPresenter::class)
    internal abstract fun bindPresenter(presenter: ExchangerPresenter): ViewModel
}
