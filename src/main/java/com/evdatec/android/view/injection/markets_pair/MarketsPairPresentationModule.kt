/*
 * Builds the markets-pair screen's ViewModel by stacking five action dispatchers onto one
 * reducer-driven Redux feature, and adds it to Dagger's ViewModel map. The root dispatcher is
 * attached as is. The chart, order book, trades and orders dispatchers are each adapted with
 * transform: the first lambda pulls the inner action out of its own wrapper Action and yields null
 * for anything else, and the second wraps each result in the matching top-level Message. The
 * composed feature is then narrowed so outside action listeners get only ViewAction, wrapped in a
 * ReduxViewContainer, and handed to MarketsPairViewModel.
 */
package com.evdatec.android.view.injection.markets_pair

import androidx.lifecycle.ViewModel
import com.evdatec.android.presentation.markets_pair.MarketsPairActionDispatcher
import com.evdatec.android.presentation.markets_pair.MarketsPairFeature
import com.evdatec.android.presentation.markets_pair.MarketsPairReducer
import com.evdatec.android.presentation.markets_pair_chart.MarketsPairChartActionDispatcher
import com.evdatec.android.presentation.markets_pair_chart.MarketsPairChartFeature
import com.evdatec.android.presentation.markets_pair_order_book.MarketsPairOrderBookActionDispatcher
import com.evdatec.android.presentation.markets_pair_order_book.MarketsPairOrderBookFeature
import com.evdatec.android.presentation.markets_pair_orders.MarketsPairOrdersActionDispatcher
import com.evdatec.android.presentation.markets_pair_orders.MarketsPairOrdersFeature
import com.evdatec.android.presentation.markets_pair_trades.MarketsPairTradesActionDispatcher
import com.evdatec.android.presentation.markets_pair_trades.MarketsPairTradesFeature
import com.evdatec.android.view.markets_pair.viewmodel.MarketsPairViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import ru.zentano.android.presentation.redux.container.ReduxViewContainer
import ru.zentano.android.presentation.redux.dispatcher.transform
import ru.zentano.android.presentation.redux.dispatcher.wrapWithActionDispatcher
import ru.zentano.android.presentation.redux.feature.Feature
import ru.zentano.android.presentation.redux.feature.ReduxFeature
import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class MarketsPairPresentationModule {

    @Module
    companion object {
        @Provides
        @IntoMap
        @ViewModelKey(MarketsPairViewModel::class)
        internal fun provideMarketsPairViewModel(
            marketsPairReducer: MarketsPairReducer,
            marketsPairActionDispatcher: MarketsPairActionDispatcher,
            marketsPairChartActionDispatcher: MarketsPairChartActionDispatcher,
            marketsPairOrdersBookActionDispatcher: MarketsPairOrderBookActionDispatcher,
            marketsPairTradesActionDispatcher: MarketsPairTradesActionDispatcher,
            marketsPairOrdersActionDispatcher: MarketsPairOrdersActionDispatcher
        ): ViewModel {
            // Every section starts Idle; arguments are positional, so they must follow State's
            // constructor order: pair, chart, order book, trades, orders.
            val initialState = MarketsPairFeature.State(
                MarketsPairFeature.MarketsPairState.Idle,
                MarketsPairChartFeature.State.Idle,
                MarketsPairOrderBookFeature.State.Idle,
                MarketsPairTradesFeature.State.Idle,
                MarketsPairOrdersFeature.State.Idle
            )

            // Each wrapWithActionDispatcher call returns a new Feature around the previous result,
            // so the dispatchers are layered in the order written.
            val feature = ReduxFeature(initialState, marketsPairReducer)
                .wrapWithActionDispatcher(marketsPairActionDispatcher)
                .wrapWithActionDispatcher(
                    marketsPairChartActionDispatcher.transform(
                        { (it as? MarketsPairFeature.Action.MarketsPairChartAction)?.action },
                        { MarketsPairFeature.Message.MarketsPairChartMessage(it) }
                    )
                )
                .wrapWithActionDispatcher(
                    marketsPairOrdersBookActionDispatcher.transform(
                        { (it as? MarketsPairFeature.Action.MarketsPairOrdersBookAction)?.action },
                        { MarketsPairFeature.Message.MarketsPairOrdersBookMessage(it) }
                    )
                )
                .wrapWithActionDispatcher(
                    marketsPairTradesActionDispatcher.transform(
                        { (it as? MarketsPairFeature.Action.MarketsPairTradesAction)?.action },
                        { MarketsPairFeature.Message.MarketsPairTradesMessage(it) }
                    )
                )
                .wrapWithActionDispatcher(
                    marketsPairOrdersActionDispatcher.transform(
                        { (it as? MarketsPairFeature.Action.MarketsPairOrdersAction)?.action },
                        { MarketsPairFeature.Message.MarketsPairOrdersMessage(it) }
                    )
                )

            // Only the ViewAction-narrowed feature is exposed, so listeners on the container never
            // see section-internal actions.
            val viewModel = ReduxViewContainer(feature.wrapWithViewActionDispatcher())
            return MarketsPairViewModel(viewModel)
        }
    }
}

// Passes only view actions on to the action listeners
private fun <S : Any, M, A> Feature<S, M, A>.wrapWithViewActionDispatcher(): Feature<S, M, MarketsPairFeature.Action.ViewAction> =
    object : Feature<S, M, MarketsPairFeature.Action.ViewAction> {
        // State is read from the wrapped feature on every access rather than cached, so it always
        // reflects the latest reduction.
        override val state: S
            get() = this@wrapWithViewActionDispatcher.state

        override fun addActionListener(listener: (MarketsPairFeature.Action.ViewAction) -> Unit) {
            // Each listener gets its own filtering lambda registered on the wrapped feature; any
            // action that is not a ViewAction, such as a chart action, is dropped without notice.
            this@wrapWithViewActionDispatcher.addActionListener { action ->
                if (action is MarketsPairFeature.Action.ViewAction) {
                    listener(action)
                }
            }
        }

        // State listeners, messages and cancel pass straight through; only the action type is
        // narrowed.
        override fun addStateListener(listener: (S) -> Unit) {
            this@wrapWithViewActionDispatcher.addStateListener(listener)
        }

        override fun onNewMessage(message: M) {
            this@wrapWithViewActionDispatcher.onNewMessage(message)
        }

        // Cancelling this wrapper cancels the whole composed feature underneath it.
        override fun cancel() {
            this@wrapWithViewActionDispatcher.cancel()
        }
    }
