/*
 * Adds CoinPresenter to the ViewModel multibinding map under its class key, letting the coin
 * fragment's injected map supply it.
 */
package com.evdatec.android.view.injection.coin

import androidx.lifecycle.ViewModel
import com.evdatec.android.presentation.coin.CoinPresenter
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
internal abstract class CoinModule {

    @Binds
    @IntoMap
    @ViewModelKey(CoinPresenter::class)
    internal abstract fun bindPresenter(presenter: CoinPresenter): ViewModel
}
