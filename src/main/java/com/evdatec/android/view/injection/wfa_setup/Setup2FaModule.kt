/*
 * Registers Setup2FaPresenter as a ViewModel map entry keyed by its class; @Binds makes the entry
 * reuse the presenter's own binding rather than a provider method.
 */
package com.evdatec.android.view.injection.wfa_setup

import androidx.lifecycle.ViewModel

import com.evdatec.android.presentation.wfa_setup.Setup2FaPresenter

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class Setup2FaModule {
    @Binds
    @IntoMap
    @ViewModelKey(Setup2FaPresenter::class)
    internal abstract fun bindPresenter(presenter: Setup2FaPresenter): ViewModel
}
