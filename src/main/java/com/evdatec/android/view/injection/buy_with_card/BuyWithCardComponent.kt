package com.evdatec.android.view.injection.buy_with_card

import com.evdatec.android.v2.api.socket.fiat.di.FiatDataModule
import com.evdatec.android.v2.api.socket.renvidor.di.RenviDorDataModule
import com.evdatec.android.view.buy_with_card.ui.fragment.BuyWithCardFragment
import dagger.Subcomponent

/**
 * The Fiat and RenviDor data modules are installed here, so their bindings resolve only inside this
 * subcomponent.
 */
@Subcomponent(modules = [BuyWithCardModule::class, FiatDataModule::class, RenviDorDataModule::class])
interface BuyWithCardComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): BuyWithCardComponent
    }

    fun inject(fragment: BuyWithCardFragment)
}
