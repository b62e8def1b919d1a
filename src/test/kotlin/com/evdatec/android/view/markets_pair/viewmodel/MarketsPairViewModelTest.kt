package com.evdatec.android.view.markets_pair.viewmodel

import com.evdatec.android.SignedInSession
import com.evdatec.android.domain.markets.model.MarketItem
import com.evdatec.android.drawnRows
import com.evdatec.android.drawnTexts
import com.evdatec.android.tap
import com.evdatec.android.tapUntil
import com.evdatec.android.view.markets_pair.navigation.MarketsPairScreen
import com.evdatec.android.view.markets_pair.ui.fragment.MarketsPairFragment
import com.evdatec.android.waitUntil
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The pair detail screen, opened from the markets list, fills its sections from the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone-sized window: the rows and sections stand one after another
class MarketsPairViewModelTest {

    private val app = SignedInSession()

    @After
    fun stop() = app.stop()

    @Test
    fun openedPairShowsItsPairAndItsTradesTabDrawsTheRecentTrades() {
        val screen = openPair("BTC")
        waitUntil { "BTC/USDT" in screen.binding.tvTitle.drawnTexts() }

        val trades = screen.binding.layoutTrades.tradesList
        tapUntil({ trades.drawnRows().isNotEmpty() }) { screen.binding.orderBookTabLayout.tap("Trades") }
        // The latest trade draws its price, time and amount.
        val (_, time, _) = trades.drawnRows().first()
        assertTrue(time, time.matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
    }

    @Test
    fun aQuarterOfTheBalanceOfACoinTradedInWholeUnitsFillsTheAmountToSell() {
        // RP trades in whole units on the stand-in, and the account holds 50 of them.
        val form = loadedForm("RP")

        form.actionSellIntent.performClick()
        form.actionAvailable25.performClick()
        // A quarter of 50 is 12.5, floored to 12 whole coins.
        waitUntil { form.inputAmount.text.toString() == "12" }
        assertEquals("12", form.inputAmount.text.toString())
    }

    @Test
    fun aTotalTypedBelowThePairMinimumStaysInTheTotalField() {
        val form = loadedForm("BTC")

        // The stand-in's pairs take a total of at least 1; a user typing 0.55 has 0.5 in the field first.
        form.inputTpTotal.setText("0.5")
        assertEquals("0.5", form.inputTpTotal.text.toString())
    }

    /** Signs in and opens the [base]/USDT pair, the item as the markets list hands it over. */
    private fun openPair(base: String): MarketsPairFragment {
        app.signIn()
        val item = MarketItem(base, BigDecimal.ONE, "USDT", BigDecimal.TEN, BigDecimal.TEN, BigDecimal.ZERO, isFavorite = false, extra = null)
        return app.show(MarketsPairScreen(item)) as MarketsPairFragment
    }

    /** The new-order form of the opened [base]/USDT pair, once it has loaded. */
    private fun loadedForm(base: String) = openPair(base).binding.layoutMarketsPairBottomSheet.itemTradeNewOrderLimit
        .also { form -> waitUntil { form.tvAmountCoin.text.toString() == base } }
}
