/*
 * Drives MarketsPairReducer, built from the chart, order book, trades and orders reducers,
 * starting from a Loading state with every section Idle. One successful DataLoaded message must do
 * two things: store the item in the pair state, and emit one fetch action per section, each
 * wrapped in that section's MarketsPair action. A chart tab change is kept once the state holds
 * Data, and is dropped while it is still Loading.
 */
package com.evdatec.android.presentation.markets_pair

import com.evdatec.android.domain.markets.model.MarketItem
import com.evdatec.android.presentation.markets_pair_chart.MarketsPairChartDataReducer
import com.evdatec.android.presentation.markets_pair_chart.MarketsPairChartFeature
import com.evdatec.android.presentation.markets_pair_order_book.MarketsPairOrderBookFeature
import com.evdatec.android.presentation.markets_pair_order_book.MarketsPairOrderBookReducer
import com.evdatec.android.presentation.markets_pair_orders.MarketsPairOrdersFeature
import com.evdatec.android.presentation.markets_pair_orders.MarketsPairOrdersReducer
import com.evdatec.android.presentation.markets_pair_trades.MarketsPairTradesFeature
import com.evdatec.android.presentation.markets_pair_trades.MarketsPairTradesReducer
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

class MarketsPairReducerTest {

    /**
     * The sub-reducers are passed in the order chart, order book, trades, orders, which is also
     * the order of the sub-states in loading below.
     */
    private val reducer = MarketsPairReducer(
        MarketsPairChartDataReducer(),
        MarketsPairOrderBookReducer(),
        MarketsPairTradesReducer(),
        MarketsPairOrdersReducer()
    )

    private val item = MarketItem(
        "BTC", BigDecimal.ONE, "USDT", BigDecimal.TEN, BigDecimal.TEN, BigDecimal.ZERO,
        isFavorite = false, extra = null
    )

    /**
     * Every section starts Idle, so any fetch action in the result must come from the load message
     * itself.
     */
    private val loading = MarketsPairFeature.State(
        MarketsPairFeature.MarketsPairState.Loading,
        MarketsPairChartFeature.State.Idle,
        MarketsPairOrderBookFeature.State.Idle,
        MarketsPairTradesFeature.State.Idle,
        MarketsPairOrdersFeature.State.Idle
    )

    @Test
    fun loadedPairStartsEverySectionAndKeepsChartTab() {
        // reduce returns a pair, unpacked here into the new state and the actions to run. The
        // actions are compared with a set below, so their order is not checked.
        val (data, actions) = reducer.reduce(loading, MarketsPairFeature.Message.DataLoaded.Success(item))

        // Only the item is given, so every other field of Data, chartTabIndex included, must still
        // hold its default right after loading.
        assertEquals(MarketsPairFeature.MarketsPairState.Data(item = item), data.marketsPairState)
        assertEquals(
            setOf(
                MarketsPairFeature.Action.MarketsPairChartAction(MarketsPairChartFeature.Action.GetChartData(item)),
                MarketsPairFeature.Action.MarketsPairOrdersBookAction(MarketsPairOrderBookFeature.Action.GetOrdersBookData(item)),
                MarketsPairFeature.Action.MarketsPairTradesAction(MarketsPairTradesFeature.Action.GetTradesData(item)),
                MarketsPairFeature.Action.MarketsPairOrdersAction(MarketsPairOrdersFeature.Action.GetOrders(item))
            ),
            actions
        )

        // The loaded state is fed back in, and index 2 must be stored inside Data, which the cast
        // on the next line needs.
        val (tabbed, _) = reducer.reduce(data, MarketsPairFeature.Message.OnChartTabChanged(2))
        assertEquals(2, (tabbed.marketsPairState as MarketsPairFeature.MarketsPairState.Data).chartTabIndex)
        // Before the pair has loaded a chart tab change is dropped.
        assertEquals(loading, reducer.reduce(loading, MarketsPairFeature.Message.OnChartTabChanged(2)).first)
    }
}
