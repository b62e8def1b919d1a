package com.evdatec.android.v2.depthscreen

import com.evdatec.android.SignedInSession
import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The depth chart's model, built by the app's graph, over the stand-in's book. */
@RunWith(RobolectricTestRunner::class)
class DepthViewModelTest {

    private val app = SignedInSession()

    @After
    fun stop() = app.stop()

    @Test
    fun bothCurvesGrowAwayFromTheLastPrice() {
        app.signIn()
        val viewModel = DepthFragment().let {
            app.component.depthComponentBuilder().build().inject(it)
            it.viewModelFactory.create(DepthViewModel::class.java)
        }
        viewModel.startDepthUpdate(TradePair("USDT", "BTC"))
        waitUntil { viewModel.depthDataFlow.value.rightGraph.size > 1 }

        val bids = viewModel.depthDataFlow.value.leftGraph
        val asks = viewModel.depthDataFlow.value.rightGraph
        // Both start from nothing at the last price; x rises along each curve.
        assertEquals(bids.last().x, asks.first().x)
        assertEquals(0f to 0f, bids.last().y to asks.first().y)
        assertEquals(bids.map { it.x }.sorted(), bids.map { it.x })
        assertEquals(asks.map { it.x }.sorted(), asks.map { it.x })
        // Cumulative volume: bids grow away from the price to the left, asks to the right.
        assertEquals(bids.map { it.y }.sortedDescending(), bids.map { it.y })
        assertEquals(asks.map { it.y }.sorted(), asks.map { it.y })
    }
}
