package com.evdatec.android.v2.tradesscreen.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.fragment.app.FragmentManager
import com.evdatec.android.R
import com.evdatec.android.SignedInSession
import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.drawnComposeTexts
import com.evdatec.android.drawnNodes
import com.evdatec.android.drawnRows
import com.evdatec.android.drawnTexts
import com.evdatec.android.scrollToRow
import com.evdatec.android.tap
import com.evdatec.android.tapUntil
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.SendingTradeFields
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject.TradeIntent
import com.evdatec.android.view.main.navigation.screen.MainScreen
import com.evdatec.android.view.main.ui.fragment.MainFragment
import com.evdatec.android.view.markets.ui.fragment.MarketsFragment
import com.evdatec.android.view.markets_pair.ui.fragment.MarketsPairFragment
import com.evdatec.android.view.trade.ui.fragment.TradeFragment
import com.evdatec.android.waitUntil
import com.evdatec.android.wallet.awaitFragment
import java.math.BigDecimal
import java.time.LocalTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The trade tab's recent trades feed, as a person reaches it: pair picked from the markets, then the "Trades" tab. */
@RunWith(RobolectricTestRunner::class)
class TradesViewViewModelTest {

    private val app = SignedInSession()

    @After
    fun stop() = app.stop()

    private lateinit var screens: FragmentManager

    private fun trade() = screens.awaitFragment<MainFragment>(R.id.main_container).childFragmentManager.awaitFragment<TradeFragment>(R.id.main_fragment_container)

    /** Signs in and opens the trade tab. */
    private fun openTradeTab() {
        app.signIn()
        screens = app.show(MainScreen).parentFragmentManager
        screens.awaitFragment<MainFragment>(R.id.main_container).binding.mainTabTrade.tap()
    }

    /** The markets list the top bar opens takes [pair] and closes on the tap; then the "Trades" tab is shown. Its feed. */
    private fun tradesOf(pair: String): () -> TradesViewFragment {
        trade().binding.actionOrders.tap()
        val list = screens.awaitFragment<MarketsFragment>(R.id.main_container).binding.marketsList
        waitUntil { list.drawnRows().size > 1 }
        list.scrollToRow(pair).tap()
        waitUntil { pair in trade().binding.tvTitle.drawnTexts() }
        val trade = trade()
        fun feed() = trade.childFragmentManager.findFragmentById(R.id.book_depth_chart_fragment_container) as? TradesViewFragment
        tapUntil({ feed() != null }) { trade.binding.itemTradeMarketInfo.marketInfoTabLayout.tap("Trades") }
        return { feed()!! }
    }

    @Test
    fun tradesTabDrawsThePickedPairsFeedNewestFirstAndAFillAsItHappens() {
        openTradeTab()

        // The feed of the "Trades" tab, read as drawn: its header row, then a row a trade (time, price, amount).
        fun feedOf(pair: String): () -> List<List<String>> {
            val feed = tradesOf(pair)
            return { feed().requireView().drawnComposeTexts().chunked(3).drop(1) }
        }

        val feeds = listOf("ETH/USDT" to "2,300.00", "BTC/USDT" to "43,000.00").map { (pair, lastPrice) ->
            val rows = feedOf(pair)
            waitUntil { rows().size > 2 }
            // The pair's newest trade, at its last price, comes first; the times read down the rows go back.
            assertEquals(rows().toString(), lastPrice, rows().first()[1])
            val seconds = rows().map { LocalTime.parse(it[0].trim()).toSecondOfDay() }
            assertTrue(rows().toString(), seconds.zipWithNext { newer, older -> Math.floorMod(newer - older, 86_400) }.all { it in 1 until 43_200 })
            rows
        }

        // A market buy fills against the best ask: the trade comes to the top of the drawn feed, the others move down.
        val rows = feeds.last()
        val before = rows()
        val graph = MarketsPairFragment().also { app.component.marketsPairComponentBuilder().build().inject(it) }
        runBlocking { graph.accountingRepository.createTradeOrder(SendingTradeFields(TradePair("USDT", "BTC"), BigDecimal("0.1"), tradeIntent = TradeIntent.BUY_BASE)) }
        waitUntil { rows().first()[2] == "0.1" }
        assertEquals(before.first(), rows()[1])
    }

    @Test
    fun aBuyTradesPriceIsDrawnGreen() {
        openTradeTab()
        val feed = tradesOf("ETH/USDT")
        // One entry a drawn text, as the rows above read them: the header's three, then the newest trade, a buy at the last price.
        fun texts() = feed().requireView().drawnNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { node } }
        waitUntil { texts().size > 6 }
        val price = texts()[4]
        assertEquals("2,300.00", price.config[SemanticsProperties.Text].single().text)
        val layout = mutableListOf<TextLayoutResult>()
        price.config[SemanticsActions.GetTextLayoutResult].action!!(layout)
        assertEquals(Color(0xFF0CC466), layout.single().layoutInput.style.color)
    }
}
