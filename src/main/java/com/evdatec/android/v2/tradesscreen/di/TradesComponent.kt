/*
 * Dagger subcomponent that installs TradesModule and injects a TradesViewFragment; its builder
 * takes no inputs before build().
 */
package com.evdatec.android.v2.tradesscreen.di

import com.evdatec.android.v2.tradesscreen.ui.TradesViewFragment
import dagger.Subcomponent

@Subcomponent(modules = [TradesModule::class])
interface TradesComponent {

    fun inject(tradesViewFragment: TradesViewFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): TradesComponent
    }
}
