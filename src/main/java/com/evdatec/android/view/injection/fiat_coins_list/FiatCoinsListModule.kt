/*
 * Places FiatCoinsListPresenter into the multibound ViewModel map under its class key, making it
 * available to any graph that installs this module.
 */
package com.evdatec.android.view.injection.fiat_coins_list

import androidx.lifecycle.ViewModel

import com.evdatec.android.presentation.fiat_coins_list.FiatCoinsListPresenter

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class FiatCoinsListModule{
    @Binds
    @IntoMap
    @ViewModelKey(FiatCoinsListPresenter::class)
    internal abstract fun bindPresenter(presenter: FiatCoinsListPresenter): ViewModel

}
