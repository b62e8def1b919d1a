/*
 * Dagger subcomponent that binds the appearance screen's view model and injects
 * AppearanceFragment.
 */
package com.evdatec.android.v2.appearancescreen.di

import com.evdatec.android.v2.appearancescreen.ui.AppearanceFragment
import dagger.Subcomponent

@Subcomponent(modules = [AppearanceModule::class])
interface AppearanceComponent {
    @Subcomponent.Builder
    interface Builder {
        fun build(): AppearanceComponent
    }

    fun inject(fragment: AppearanceFragment)
}
