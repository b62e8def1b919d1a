/*
 * Puts ScanPresenter into the ViewModel multibinding map, keyed by the ScanPresenter class.
 */
package com.evdatec.android.view.injection.scan

import androidx.lifecycle.ViewModel

import com.evdatec.android.presentation.scan.ScanPresenter

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class ScanModule {
    @Binds
    @IntoMap
    @ViewModelKey(ScanPresenter::class)
    internal abstract fun bindListPresenter(presenter: ScanPresenter): ViewModel
}
