/*
 * Dagger subcomponent for Setup2FaFragment with just Setup2FaModule installed; build it via
 * Builder, then call inject.
 */
package com.evdatec.android.view.injection.wfa_setup

import com.evdatec.android.view.wfa_google.ui.fragment.Setup2FaFragment

import dagger.Subcomponent

@Subcomponent(modules = [Setup2FaModule::class])
interface Setup2FaComponent {
    fun inject(fragment: Setup2FaFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): Setup2FaComponent
    }
}
