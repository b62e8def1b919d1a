/*
 * Adds CountryPresenter to the multibound ViewModel map under its own class key, so it resolves in
 * any graph where CountryModule is installed.
 */
package com.evdatec.android.view.injection.country

import androidx.lifecycle.ViewModel

import com.evdatec.android.presentation.country.CountryPresenter

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class CountryModule{
    @Binds
    @IntoMap
    @ViewModelKey(CountryPresenter::class)
    internal abstract fun bindPresenter(presenter: CountryPresenter): ViewModel
}
