/*
 * Gives a view the MarketsPairChartTypeFeature Redux feature by wrapping a ReduxViewContainer
 * typed with that feature's State, Message and Action, leaving all behaviour to ReduxViewModel.
 */
package com.evdatec.android.view.markets_pair_chart_params.viewmodel

import com.evdatec.android.presentation.markets_pair_chart_type.MarketsPairChartTypeFeature
import ru.zentano.android.presentation.redux.container.ReduxViewContainer
import ru.zentano.android.view.redux.viewmodel.ReduxViewModel

/**
 * Declares no members of its own and passes the container straight to the base constructor.
 */
class MarketsPairChartParamsViewModel(viewContainer: ReduxViewContainer<MarketsPairChartTypeFeature.State, MarketsPairChartTypeFeature.Message, MarketsPairChartTypeFeature.Action>) :
    ReduxViewModel<MarketsPairChartTypeFeature.State, MarketsPairChartTypeFeature.Message, MarketsPairChartTypeFeature.Action>(
        viewContainer
    )
