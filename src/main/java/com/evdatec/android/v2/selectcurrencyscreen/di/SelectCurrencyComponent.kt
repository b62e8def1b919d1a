/*
 * A Dagger subcomponent with no modules; its Builder creates it so SelectCurrencyFragment can
 * receive injection.
 */
package com.evdatec.android.v2.selectcurrencyscreen.di

import com.evdatec.android.v2.selectcurrencyscreen.ui.SelectCurrencyFragment

import dagger.Subcomponent

@Subcomponent(
    modules = []
)
interface SelectCurrencyComponent {

    fun inject(fragment: SelectCurrencyFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): SelectCurrencyComponent
    }
}
