/*
 * Builds the graph that injects CountryFragment, combining the presenter binding from
 * CountryModule with the country data bindings from CountryDataModule.
 */
package com.evdatec.android.view.injection.country

import com.evdatec.android.v2.api.rest.country.di.CountryDataModule
import com.evdatec.android.view.country.ui.fragment.CountryFragment

import dagger.Subcomponent

@Subcomponent(
    modules = [
        CountryModule::class,
        CountryDataModule::class
    ]
)
interface CountryComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): CountryComponent
    }

    fun inject(fragment: CountryFragment)
}
