/*
 * Drives BuyWithCardPresenter from the real Dagger component of a signed-in SignedInWallet. It
 * captures every state and message the presenter hands its view, and router commands land in
 * app.commands. One test walks through reading the rate, a pay amount under the minimum that is
 * refused, and a valid amount that opens the web payment page. Two tests call
 * BuyWithCardStateMapper directly with edge-case rates.
 */
package com.evdatec.android.presentation.buy_with_card

import com.evdatec.android.presentation.buy_with_card.mapper.BuyWithCardStateMapper
import com.evdatec.android.view.buy_with_card.ui.fragment.BuyWithCardFragment
import com.evdatec.android.view.webview.navigation.WebScreen
import com.evdatec.android.wallet.SignedInWallet
import com.evdatec.android.wallet.waitUntil
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.terrakok.cicerone.commands.Forward

@RunWith(RobolectricTestRunner::class)
class BuyWithCardPresenterTest {

    private val app = SignedInWallet().start()
    /**
     * Holds the last state given to the view; null until the first setState.
     */
    private var shown: BuyWithCardView.State? = null
    private val messages = mutableListOf<String?>()

    @After
    fun stop() = app.stop()

    /**
     * Null until the presenter's inner state is a Data state.
     */
    private fun data() = shown?.innerState as? BuyWithCardView.DataState.Data

    @Test
    fun anAmountInFiatGetsItsPriceInBitcoinAndBuyOpensThePaymentPage() {
        // The fragment is never shown. It only receives injection so that its viewModelFactory can
        // build the presenter.
        val presenter = BuyWithCardFragment().also { app.component.buyWithCardComponentBuilder().build().inject(it) }
            .viewModelFactory.create(BuyWithCardPresenter::class.java)
        presenter.attachView(object : BuyWithCardView {
            override fun setState(state: BuyWithCardView.State) { shown = state }
            override fun showMessage(text: String?, textResId: Int?) { messages += text }
        })

        presenter.getData()
        // The limit arrives from the server after getData, so the looper is run until it is set.
        waitUntil { data()?.limit != null }
        assertEquals("BTC", shown!!.buyCoin)
        // The rate shows before an amount is typed.
        assertTrue(data()!!.rate.signum() > 0)

        // A pay amount under the stated minimum of 10 opens no page, and the server's message is handed to the view.
        presenter.onSellAmountChanged("5")
        waitUntil { data()?.buyAmount.orEmpty().isNotEmpty() }
        presenter.buy()
        waitUntil { messages.isNotEmpty() }
        assertEquals(listOf("The amount must be between 10 and 1000 USD"), messages)
        // The refused buy sends nothing to the router.
        assertTrue(app.commands.isEmpty())

        presenter.onSellAmountChanged("100")
        waitUntil { data()?.buyAmount.orEmpty().isNotEmpty() }
        assertTrue(data()!!.buyAmount.toBigDecimal().signum() > 0)

        presenter.buy()
        waitUntil { app.commands.isNotEmpty() }
        // single() also checks that the valid buy sends exactly one command.
        assertTrue((app.commands.single() as Forward).screen is WebScreen)
    }

    @Test
    fun aPayAmountTypedAtAZeroRateWrittenWithDecimalsGetsNoPriceInsteadOfACrash() {
        // With a rate of 0.00 the price of "100" must come out as zero, not as an exception.
        val state = BuyWithCardView.State("USD", "BTC", BuyWithCardView.DataState.Data(rate = BigDecimal("0.00")))

        val typed = BuyWithCardStateMapper().mapSellAmountToState(state, "100").innerState as BuyWithCardView.DataState.Data
        assertEquals("100", typed.sellAmount)
        assertEquals(0, typed.buyAmount.toBigDecimal().signum())
    }

    @Test
    fun aPayAmountForACoinShownWithoutDecimalsGetsAWholePriceInsteadOfACrash() {
        // The assertion expects the price of a coin shown without decimals to be a whole number:
        // "10" at rate 3 gives "3".
        val state = BuyWithCardView.State("USD", "KICK", BuyWithCardView.DataState.Data(rate = BigDecimal("3")))

        val typed = BuyWithCardStateMapper().mapSellAmountToState(state, "10").innerState as BuyWithCardView.DataState.Data
        assertEquals("3", typed.buyAmount)
    }
}
