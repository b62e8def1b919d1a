/*
 * Dagger subcomponent for the About screen. It uses AboutModule's bindings to inject AboutFragment
 * and is created through its Builder.
 */
package com.evdatec.android.v2.aboutusscreen.di

import com.evdatec.android.v2.aboutusscreen.ui.AboutFragment
import dagger.Subcomponent

@Subcomponent(modules = [AboutModule::class])
interface AboutComponent {
    fun inject(fragment: AboutFragment)
    @Subcomponent.Builder
    interface Builder{
        fun build() : AboutComponent
    }
}
