/*
 * Dagger subcomponent that injects SortFragment using SortModule plus what the parent component
 * exposes.
 */
package com.evdatec.android.view.injection.sort

import com.evdatec.android.view.sort.ui.fragment.SortFragment

import dagger.Subcomponent

@Subcomponent(modules = [
    SortModule::class
])
interface SortComponent {
    fun inject(sortFragment: SortFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): SortComponent
    }
}
