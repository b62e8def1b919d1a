package com.evdatec.android.view.markets_pair.viewmodel

import com.evdatec.android.SignedInSession
import com.evdatec.android.domain.markets.model.MarketItem
import com.evdatec.android.presentation.markets_pair.MarketsPairFeature.Action
import com.evdatec.android.presentation.markets_pair.MarketsPairFeature.Message
import com.evdatec.android.presentation.markets_pair.MarketsPairFeature.State
import com.evdatec.android.presentation.markets_pair_order_book.MarketsPairOrderBookFeature
import com.evdatec.android.presentation.markets_pair_trades.MarketsTelnoRoFeature
import com.evdatec.android.view.markets_pair.ui.fragment.MarketsPairFragment
import com.evdatec.android.waitUntil
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zentano.android.presentation.redux.container.ReduxView

/** The pair detail screen's model, built by the app's graph, fills its sections from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MarketsPairViewModelTest {

    private val app = SignedInSession()

    @After
    fun stop() = app.stop()

    @Test
    fun openedPairLoadsItsOrderBookPairAndRecentTrades() {
        app.signIn()
        var shown: State? = null
        val viewModel = MarketsPairFragment().let {
            app.component.marketsPairComponentBuilder().build().inject(it)
            it.viewModelFactory.create(MarketsPairViewModel::class.java)
        }
        viewModel.attachView(object : ReduxView<State, Action.ViewAction> {
            override fun render(state: State) {
                shown = state
            }
            override fun onAction(action: Action.ViewAction) = Unit
        })
        // The item as the markets list hands it over.
        val item = MarketItem("BTC", BigDecimal.ONE, "USDT", BigDecimal.TEN, BigDecimal.TEN, BigDecimal.ZERO, isFavorite = false, extra = null)
        viewModel.onNewMessage(Message.Init(item))
        waitUntil { shown?.orderBookState is MarketsPairOrderBookFeature.State.Data && shown?.tradesState is MarketsTelnoRoFeature.State.Data }

        val book = (shown!!.orderBookState as MarketsPairOrderBookFeature.State.Data).currencyPair
        assertEquals("BTC" to "USDT", book.baseCurrency to book.quoteCurrency)
        val trades = (shown!!.tradesState as MarketsTelnoRoFeature.State.Data).tradeData.map { it.date }
        assertTrue(trades.isNotEmpty())
        assertEquals(trades.sortedDescending(), trades)
    }
}
