package com.evdatec.android.v2.bookscreen.ui

import com.evdatec.android.SignedInSession
import com.evdatec.android.domain.trade.model.AlnoNor
import com.evdatec.android.waitUntil
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The live order book's model, built by the app's graph, over the stand-in's book. */
@RunWith(RobolectricTestRunner::class)
class BookViewViewModelTest {

    private val app = SignedInSession()

    @After
    fun stop() = app.stop()

    @Test
    fun bidsAndAsksAreShownBestFirstOnTheirSides() {
        app.signIn()
        val viewModel = BookViewFragment().let {
            app.component.bookComponentBuilder().build().inject(it)
            it.viewModelFactory.create(BookViewViewModel::class.java)
        }
        viewModel.startBookUpdate(AlnoNor("USDT", "BTC"))
        waitUntil { viewModel.bookDataFlow.value.rightGraph.isNotEmpty() }

        val bids = viewModel.bookDataFlow.value.leftGraph.map { BigDecimal(it.price) }
        val asks = viewModel.bookDataFlow.value.rightGraph.map { BigDecimal(it.price) }
        assertEquals(bids.sortedDescending(), bids)
        assertEquals(asks.sorted(), asks)
        assertTrue(bids.first() < asks.first())
    }
}
