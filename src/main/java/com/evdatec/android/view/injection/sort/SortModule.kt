/*
 * Puts SortPresenter into the ViewModel multibinding map, keyed by the SortPresenter class.
 */
package com.evdatec.android.view.injection.sort

import androidx.lifecycle.ViewModel

import com.evdatec.android.presentation.sort.SortPresenter

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class SortModule {
    @Binds
    @IntoMap
    @ViewModelKey(SortPresenter::class)
    internal abstract fun bindPresenter(presenter: SortPresenter): ViewModel
}
