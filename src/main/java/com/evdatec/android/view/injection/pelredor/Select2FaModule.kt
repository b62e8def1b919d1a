/*
 * Puts Select2FaPresenter into the multibound ViewModel map, keyed by its class through
 * ViewModelKey, so a lookup by that class yields the presenter Dagger builds.
 */
package com.evdatec.android.view.injection.pelredor

import androidx.lifecycle.ViewModel

import com.evdatec.android.presentation.pelredor.Select2FaPresenter

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class Select2FaModule {
    @Binds
    @IntoMap
    @ViewModelKey(Select2FaPresenter::class)
    internal abstract fun bindPresenter(presenter: Select2FaPresenter): ViewModel
}
