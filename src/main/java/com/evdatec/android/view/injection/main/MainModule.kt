/*
 * Contributes the activity and fragment presenters to the multibound ViewModel map as two entries
 * with distinct class keys, so the same map serves both screens.
 */
package com.evdatec.android.view.injection.main

import androidx.lifecycle.ViewModel

import com.evdatec.android.presentation.main.MainActivityPresenter
import com.evdatec.android.presentation.main.MainFragmentPresenter

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class MainModule {

    /**
     * Dagger needs a binding for MainActivityPresenter itself; this method only exposes it as a
     * ViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainActivityPresenter::class)
    internal abstract fun bindMainActivityPresenter(presenter: MainActivityPresenter): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MainFragmentPresenter::class)
    internal abstract fun bindMainFragmentPresenter(presenter: MainFragmentPresenter): ViewModel

}
