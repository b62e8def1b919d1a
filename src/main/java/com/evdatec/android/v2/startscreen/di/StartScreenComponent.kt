/*
 * Dagger subcomponent that builds the start screen's object graph from StartScreenModule and
 * injects StartScreenFragment's fields.
 */
package com.evdatec.android.v2.startscreen.di

import com.evdatec.android.v2.startscreen.ui.StartScreenFragment

import dagger.Subcomponent

@Subcomponent(
    modules = [
        StartScreenModule::class
    ]
)
interface StartScreenComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): StartScreenComponent
    }

    fun inject(fragment: StartScreenFragment)
}
