/*
 * Checks HistoryOrdersStateMapper on its own, with a fixed BTC/USDT pair whose other figures are
 * mostly zero. Mapping from Idle with no orders must build a Data state whose header is on the
 * order history tab, filters by the pair's name and holds no filters. Merging into a state that is
 * not Data must return that same state.
 */
package com.evdatec.android.presentation.order_history.done.mapper

import com.evdatec.android.presentation.order_history.done.OrderHistoryView
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.view.order_history.ui.model.OrderHistoryFilter
import com.evdatec.android.view.order_history.ui.model.OrderHistoryScreenTab
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class HistoryOrdersStateMapperTest {

    private val mapper = HistoryOrdersStateMapper()

    private val pair = CurrencyPairObject(
        1, "BTC", "Bitcoin", "USDT", "Tether", BigDecimal("30000"), BigDecimal.ZERO,
        BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, 2, 6, 2,
        BigDecimal.ZERO, BigDecimal.ZERO, CurrencyPairObject.State.COMMITTED
    )

    @Test
    fun firstLoadBuildsHeaderFilteredByThePair() {
        val state = mapper.mapToState(OrderHistoryView.State.Idle, emptyList(), pair) as OrderHistoryView.State.Data

        assertEquals(OrderHistoryScreenTab.ORDER_HISTORY, state.header.screenType)
        assertEquals(OrderHistoryFilter.Pair("BTC/USDT"), state.header.pair)
        assertEquals(emptyList<OrderHistoryFilter>(), state.filters)
    }

    @Test
    fun mergingIntoANonDataStateKeepsIt() {
        // assertSame checks identity, so the Loading object itself must come back, not an equal
        // copy.
        assertSame(
            OrderHistoryView.State.Loading,
            mapper.mergeWithState(OrderHistoryView.State.Loading, emptyList(), pair)
        )
    }
}
