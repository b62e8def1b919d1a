/*
 * Puts BuyWithCardPresenter into the multibound ViewModel map keyed by its class; the method name
 * bindAuthPresenter plays no part in the key, only @ViewModelKey does.
 */
package com.evdatec.android.view.injection.buy_with_card

import androidx.lifecycle.ViewModel
import com.evdatec.android.presentation.buy_with_card.BuyWithCardPresenter
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
internal abstract class BuyWithCardModule {

    @Binds
    @IntoMap
    @ViewModelKey(BuyWithCardPresenter::class)
    internal abstract fun bindAuthPresenter(presenter: BuyWithCardPresenter): ViewModel
}
