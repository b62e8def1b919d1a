package com.evdatec.android.v2.dashboardscreen.ui

import com.evdatec.android.App
import com.evdatec.android.R
import com.evdatec.android.SignedInApp
import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.drawnComposeTexts
import com.evdatec.android.drawnViews
import com.evdatec.android.presenter
import com.evdatec.android.v2.dashboardscreen.ui.view.RateChange
import com.evdatec.android.v2.dashboardscreen.ui.view.market.DashboardMarketViewModel.Item
import com.evdatec.android.v2.dashboardscreen.ui.view.news.DashboardNewsViewModel.Data as NewsItem
import com.evdatec.android.v2.dashboardscreen.ui.view.news.DashboardNewsViewModel.Placeholder
import com.evdatec.android.view.main.navigation.screen.MainScreen
import com.evdatec.android.view.main.navigation.screen.MainScreenTab
import com.evdatec.android.view.main.navigation.screen.MainScreenWithTab
import com.evdatec.android.view.main.ui.fragment.MainFragment
import com.evdatec.android.view.markets.ui.fragment.MarketsFragment
import com.evdatec.android.wallet.waitUntil
import com.github.mikephil.charting.charts.LineChart
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import ru.terrakok.cicerone.commands.Forward

/** The home dashboard of a signed-in user, on the main screen MainActivity's start picks, over the stand-in's account and pairs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // tall enough for every card of the dashboard's list to be composed
class DashboardViewModelTest {

    private val app = SignedInApp()

    @After
    fun stop() = app.stop()

    @Test
    fun signedInDashboardDrawsBalanceMoversAndWelcomeBonusAndAGainerOpensTheTradeTabOnItsUsdtPair() {
        // 5,497 USDT and 1 BTC at the stand-in's 43,000; the sign-up deposits earned the bonus's first 15 points.
        app.server.account(app.email)!!.total.apply { clear(); put("USDT", BigDecimal("5497")); put("BTC", BigDecimal.ONE) }
        // The placeholders' endless animation asks for a frame in every frame: frames come as the clock moves on.
        ShadowChoreographer.setPaused(true)
        val main = app.open<MainFragment>(MainScreen)
        val dashboard = main.childFragmentManager.findFragmentById(R.id.main_fragment_container) as DashboardFragment
        val market = dashboard.presenter<DashboardViewModel>().marketViewModel
        val news = dashboard.presenter<DashboardViewModel>().newsViewModel.items
        waitUntil { market.items.value.firstOrNull() is Item.Data && "You have 15 / 100" in dashboard.requireView().drawnComposeTexts() && Placeholder !in news }

        val texts = dashboard.requireView().drawnComposeTexts()
        assertTrue(texts.toString(), "$48,497" in texts)
        assertTrue(texts.toString(), "Trade" in texts)
        val gainers = market.items.value.map { it as Item.Data }
        assertTrue(gainers.all { it.rateChange is RateChange.Up && it.currencyCode in texts && it.rate in texts })
        // The news feed's three newest stories.
        assertTrue(texts.toString(), news.size == 3 && news.all { (it as NewsItem).title in texts })

        app.clickText(dashboard, gainers.first().currencyCode)
        waitUntil { app.commands.lastOrNull() is Forward }
        assertEquals(MainScreenTab.TRADE, ((app.commands.last() as Forward).screen as MainScreenWithTab).tab)
        val component = (RuntimeEnvironment.getApplication() as App).appComponent
        val trade = MarketsFragment().also { component.marketsComponentBuilder().build().inject(it) }.tradeInteractor
        assertEquals(TradePair("USDT", gainers.first().currencyCode), trade.getTradePair().blockingGet())
    }

    @Test
    fun chartLabelsItsHourlyPointsWithSuccessiveHours() {
        ShadowChoreographer.setPaused(true)
        val main = app.open<MainFragment>(MainScreen)
        val dashboard = main.childFragmentManager.findFragmentById(R.id.main_fragment_container) as DashboardFragment
        val points = dashboard.presenter<DashboardViewModel>().chartViewModel.chartData
        waitUntil { "Bitcoin" in dashboard.requireView().drawnComposeTexts() && points.value.size > 2 }

        val axis = dashboard.requireView().drawnViews().filterIsInstance<LineChart>().single().xAxis
        val hours = points.value.map { axis.valueFormatter.getAxisLabel(it.x, axis).substringBefore(':').toInt() }
        // The stand-in's bars are an hour apart; a point's x, a Float, may fall a minute short of its hour.
        assertTrue(hours.toString(), hours.size > 2 && hours.zipWithNext().all { (a, b) -> Math.floorMod(b - a, 24) in 0..2 })
    }
}
