/*
 * Dagger module that adds DepthViewModel, as a ViewModel, to a multibound map keyed by its class.
 */
package com.evdatec.android.v2.depthscreen

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class DepthModule {

    /**
     * Binds has no body, so Dagger itself must be able to provide DepthViewModel for this map
     * entry.
     */
    @IntoMap
    @ViewModelKey(DepthViewModel::class)
    @Binds
    internal abstract fun bindViewModel(viewModel: DepthViewModel): ViewModel
}
