package com.evdatec.android.view.markets.viewmodel

import com.evdatec.android.SignedInSession
import com.evdatec.android.view.markets.ui.fragment.MarketsFragment
import com.evdatec.android.view.markets.viewmodel.MarketsViewModel.Tabs
import com.evdatec.android.waitUntil
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The markets list's model, built by the app's graph, over the stand-in's pairs and profile. */
@RunWith(RobolectricTestRunner::class)
class MarketsViewModelTest {

    private val app = SignedInSession()

    @After
    fun stop() = app.stop()

    private fun MarketsViewModel.shown() = runBlocking { data.first() }.map { it.pairString }

    @Test
    fun favouritePairGetsItsOwnTabSearchNarrowsTheListAndADelistedPairIsMarked() {
        app.signIn()
        val viewModel = MarketsFragment().let {
            app.component.marketsComponentBuilder().build().inject(it)
            it.viewModelFactory.create(MarketsViewModel::class.java)
        }
        viewModel.updateData()
        waitUntil { viewModel.allItems.value.isNotEmpty() }
        assertEquals(listOf(Tabs.All, Tabs.BTC, Tabs.ETH, Tabs.USDT), viewModel.availableTabs.value)
        // KICK is being delisted: its row carries the date the delisting sheet shows.
        val delisted = viewModel.allItems.value.filter { it.extra != null }
        assertEquals(listOf("KICK/USDT"), delisted.map { it.pairString })
        assertTrue(delisted.single().extra!!.autoState!!.timestamp.after(Date()))

        // The star as the list sends it: a copy with the flag flipped.
        viewModel.updateFavoriteItem(viewModel.allItems.value.first { it.pairString == "BTC/USDT" }.copy().apply { isFavorite = true })
        waitUntil { Tabs.FAVORITES in viewModel.availableTabs.value }
        viewModel.selectTab(Tabs.FAVORITES)
        assertEquals(listOf("BTC/USDT"), viewModel.shown())

        viewModel.selectTab(Tabs.All)
        viewModel.updateQueryString("eth")
        assertEquals(viewModel.allItems.value.map { it.pairString }.filter { "ETH" in it }, viewModel.shown())
    }
}
