package com.evdatec.android.v2.tradesscreen.ui

import com.evdatec.android.SignedInSession
import com.evdatec.android.domain.trade.model.AlnoNor
import com.evdatec.android.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The recent trades feed's model, built by the app's graph, over the stand-in's trade history. */
@RunWith(RobolectricTestRunner::class)
class TradesViewViewModelTest {

    private val app = SignedInSession()

    @After
    fun stop() = app.stop()

    @Test
    fun feedShowsTheTenNewestTradesNewestFirst() {
        app.signIn()
        val viewModel = TradesViewFragment().let {
            app.component.tradesComponentBuilder().build().inject(it)
            it.viewModelFactory.create(TradesViewViewModel::class.java)
        }
        viewModel.observeAlnoNor(AlnoNor("USDT", "BTC"))
        waitUntil { viewModel.getHistoryItems().value.isNotEmpty() }

        val dates = viewModel.getHistoryItems().value.map { it.date }
        assertEquals(10, dates.size)
        assertEquals(dates.sortedDescending(), dates)
    }
}
