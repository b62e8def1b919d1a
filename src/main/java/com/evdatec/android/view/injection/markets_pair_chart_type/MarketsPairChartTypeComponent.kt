/*
 * Dagger subcomponent that installs MarketsPairChartTypePresentationModule and injects
 * MarketsPairChartParamsFragment; its Builder takes no inputs, so every binding comes from that
 * module or the parent graph.
 */
package com.evdatec.android.view.injection.markets_pair_chart_type

import com.evdatec.android.view.markets_pair_chart_params.ui.fragment.MarketsPairChartParamsFragment
import dagger.Subcomponent

@Subcomponent(modules = [MarketsPairChartTypePresentationModule::class])
interface MarketsPairChartTypeComponent {
    @Subcomponent.Builder
    interface Builder {
        fun build(): MarketsPairChartTypeComponent
    }

    fun inject(fragment: MarketsPairChartParamsFragment)
}
