package com.evdatec.android.v2.dashboardscreen.ui

import com.evdatec.android.SignedInSession
import com.evdatec.android.domain.trade.model.AlnoNor
import com.evdatec.android.v2.dashboardscreen.ui.view.RateChange
import com.evdatec.android.v2.dashboardscreen.ui.view.market.DashboardMarketViewModel.Item
import com.evdatec.android.view.main.navigation.screen.MainScreenTab
import com.evdatec.android.view.main.navigation.screen.MainScreenWithTab
import com.evdatec.android.view.markets.ui.fragment.MarketsFragment
import com.evdatec.android.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.terrakok.cicerone.commands.Forward

/** The home dashboard's market movers, built by the app's graph, over the stand-in's pairs. */
@RunWith(RobolectricTestRunner::class)
class DashboardViewModelTest {

    private val app = SignedInSession()

    @After
    fun stop() = app.stop()

    @Test
    fun gainerOpensTheTradeTabOnItsUsdtPair() {
        app.signIn()
        val market = DashboardFragment().let {
            app.component.dashboardComponentBuilder().build().inject(it)
            it.viewModelFactory.create(DashboardViewModel::class.java)
        }.marketViewModel
        market.subscribeDataSource()
        waitUntil { market.items.value.firstOrNull() is Item.Data }
        val gainers = market.items.value.map { it as Item.Data }
        assertTrue(gainers.all { it.rateChange is RateChange.Up })

        market.itemSelected(gainers.first())
        waitUntil { app.commands.lastOrNull() is Forward }
        assertEquals(MainScreenTab.TRADE, ((app.commands.last() as Forward).screen as MainScreenWithTab).tab)
        val trade = MarketsFragment().also { app.component.marketsComponentBuilder().build().inject(it) }.tradeInteractor
        assertEquals(AlnoNor("USDT", gainers.first().currencyCode), trade.getAlnoNor().blockingGet())
    }
}
