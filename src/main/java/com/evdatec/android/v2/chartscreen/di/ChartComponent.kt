/*
 * Dagger subcomponent that injects a ChartViewFragment with bindings from ChartModule, created
 * through its no-argument Builder.
 */
package com.evdatec.android.v2.chartscreen.di

import com.evdatec.android.v2.chartscreen.ui.ChartViewFragment
import dagger.Subcomponent

@Subcomponent(
    modules = [
        ChartModule::class
    ]
)
interface ChartComponent {
    @Subcomponent.Builder
    interface Builder {
        fun build(): ChartComponent
    }

    fun inject(fragment: ChartViewFragment)
}
