/*
 * Supplies the Dagger ViewModel map entry for MarketsPairChartParamsViewModel, built around a
 * Redux feature for the chart type screen. The feature starts in the Idle state, uses the reducer
 * for state changes and is passed through wrapWithActionDispatcher with the action dispatcher. An
 * anonymous adapter then presents it to the view with the chart type's own State, Message and
 * Action types before it goes into a ReduxViewContainer. Messages go from the view into the
 * wrapped feature, and states and actions come back through the listeners registered on the
 * adapter.
 */
package com.evdatec.android.view.injection.markets_pair_chart_type

import androidx.lifecycle.ViewModel
import com.evdatec.android.presentation.markets_pair_chart_type.MarketsPairChartTypeActionDispatcher
import com.evdatec.android.presentation.markets_pair_chart_type.MarketsPairChartTypeFeature
import com.evdatec.android.presentation.markets_pair_chart_type.MarketsPairChartTypeReducer
import com.evdatec.android.view.markets_pair_chart_params.viewmodel.MarketsPairChartParamsViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import ru.zentano.android.presentation.redux.container.ReduxViewContainer
import ru.zentano.android.presentation.redux.dispatcher.wrapWithActionDispatcher
import ru.zentano.android.presentation.redux.feature.Feature
import ru.zentano.android.presentation.redux.feature.ReduxFeature
import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class MarketsPairChartTypePresentationModule {
    @Module
    companion object {
        @Provides
        @IntoMap
        @ViewModelKey(MarketsPairChartParamsViewModel::class)
        internal fun provideViewModel(
            marketsPairChartTypeReducer: MarketsPairChartTypeReducer,
            marketsPairChartTypeActionDispatcher: MarketsPairChartTypeActionDispatcher
        ): ViewModel {
            // The reducer and dispatcher come from the graph, so each call to this provider builds
            // a new feature starting from Idle.
            val feature = ReduxFeature(MarketsPairChartTypeFeature.State.Idle, marketsPairChartTypeReducer)
                .wrapWithActionDispatcher(marketsPairChartTypeActionDispatcher)

            // Forwards everything to the wrapped feature, passing on only actions of the feature's Action type
            val viewFeature = object : Feature<MarketsPairChartTypeFeature.State, MarketsPairChartTypeFeature.Message, MarketsPairChartTypeFeature.Action> {
                override val state: MarketsPairChartTypeFeature.State
                    get() = feature.state

                override fun addActionListener(listener: (MarketsPairChartTypeFeature.Action) -> Unit) {
                    // The check drops any action that is not a MarketsPairChartTypeFeature.Action
                    // instead of casting it, so the listener never receives one.
                    feature.addActionListener { action ->
                        if (action is MarketsPairChartTypeFeature.Action) {
                            listener(action)
                        }
                    }
                }

                override fun addStateListener(listener: (MarketsPairChartTypeFeature.State) -> Unit) {
                    feature.addStateListener(listener)
                }

                override fun onNewMessage(message: MarketsPairChartTypeFeature.Message) {
                    feature.onNewMessage(message)
                }

                override fun cancel() {
                    feature.cancel()
                }
            }

            // The view model holds only the adapter, never the wrapped feature, so the view sees
            // no other types.
            return MarketsPairChartParamsViewModel(ReduxViewContainer(viewFeature))
        }
    }
}
