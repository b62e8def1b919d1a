/*
 * Runs the order history filter against the signed-in app's dependency graph under Robolectric,
 * and checks that what the filter picks reaches the open orders and order history presenters. Each
 * presenter is made by injecting a fragment that is never shown and asking its viewModelFactory.
 * Each presenter is then attached to a hand-written view that records the last state it was given.
 * Loading is asynchronous, so every check polls with waitUntil rather than asserting at once. The
 * last test checks that the filter's adapter keeps its delegate count when its view is destroyed
 * and drawn again.
 */
package com.evdatec.android.presentation.order_filter

import com.evdatec.android.SignedInSession
import com.evdatec.android.drawnRows
import com.evdatec.android.tap
import com.evdatec.android.presentation.order_history.done.OrderHistoryPresenter
import com.evdatec.android.presentation.order_history.done.OrderHistoryView
import com.evdatec.android.presentation.order_history.open.OpenOrdersPresenter
import com.evdatec.android.presentation.order_history.open.OpenOrdersView
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.view.markets_pair.ui.fragment.MarketsPairFragment
import com.evdatec.android.view.order_filter.ui.fragment.OrderHistoryFilterFragment
import com.evdatec.android.view.order_filter.ui.navigation.OrderHistoryFilterScreen
import com.evdatec.android.view.order_history.ui.fragment.OrderHistoryFragment
import com.evdatec.android.view.order_history.ui.model.OrderHistoryFilter
import com.evdatec.android.view.order_history.ui.model.OrderHistoryPeriodValue
import com.evdatec.android.view.transaction_filter.model.TransactionFilterRvItem
import com.evdatec.android.waitUntil
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zentano.android.ui.adapters.DefaultDelegateAdapter

/** The order history filter, built by the app's graph, hands its choice to the order lists. */
@RunWith(RobolectricTestRunner::class)
class OrderFilterPresenterTest {

    private val app = SignedInSession()

    @After
    fun stop() = app.stop()

    /** Signs in and returns the BTC/USDT pair as the app holds it. */
    private fun signedInPair(): CurrencyPairObject {
        app.signIn()
        // The fragment only receives the repository injected by the markets pair component; it is
        // never put on screen.
        val graph = MarketsPairFragment().also { app.component.marketsPairComponentBuilder().build().inject(it) }
        // Blocks for the first successful list of pairs, because failed results map to null and
        // mapNotNull skips them. The outer first throws if that list holds no BTC/USDT pair.
        return runBlocking { graph.currencyPairPairRepository.getCurrencyPairsAndSubscribe().mapNotNull { it.getOrNull() }.first() }
            .first { it.baseCurrency == "BTC" && it.quoteCurrency == "USDT" }
    }

    /**
     * Builds an OrderFilterPresenter the same way and gives it its filter through onData before
     * any view is attached.
     */
    private fun filterScreen(filter: OrderHistoryFilter, view: OrderFilterView) = OrderHistoryFilterFragment().let {
        app.component.orderFilterComponentComponentBuilder().build().inject(it)
        it.viewModelFactory.create(OrderFilterPresenter::class.java)
    }.apply {
        onData(filter)
        attachView(view)
    }

    @Test
    fun tappedPairSwitchesTheOrderListAndClosesTheFilter() {
        val pair = signedInPair()
        // The view callback writes this and waitUntil reads it. Starting at Idle means the first
        // wait passes only once data has been set.
        var orders: OpenOrdersView.State = OpenOrdersView.State.Idle
        OrderHistoryFragment().let {
            app.component.orderHistoryComponentComponentBuilder().build().inject(it)
            it.viewModelFactory.create(OpenOrdersPresenter::class.java)
        }.apply {
            onData(pair)
            attachView(object : OpenOrdersView {
                override fun setState(state: OpenOrdersView.State) {
                    orders = state
                }
            })
        }
        // The list must have loaded once with BTC, so a later switch to ETH can only come from the
        // filter.
        waitUntil { orders is OpenOrdersView.State.Data }

        // The filter opens on the BTC/USDT pair, and app.show returns the fragment it put on
        // screen.
        val filter = app.show(OrderHistoryFilterScreen(OrderHistoryFilter.Pair("BTC/USDT", true))) as OrderHistoryFilterFragment
        val list = filter.binding.rvOrderFilter
        waitUntil { list.drawnRows().isNotEmpty() }
        // Each drawn row must hold exactly one text, the pair name, or single throws; the names
        // must already be drawn in sorted order.
        val names = list.drawnRows().map { it.single() }
        assertEquals(names.sorted(), names)
        assertTrue("ETH/USDT" in names)

        list.tap("ETH/USDT")
        // The open orders presenter is never given ETH directly, so this wait passes only if the
        // tap in the filter reached it.
        waitUntil { (orders as? OpenOrdersView.State.Data)?.pair?.baseCurrency == "ETH" }
        // The filter closes.
        waitUntil { !filter.isAdded }
    }

    @Test
    fun chosenPeriodReachesTheHistoryWithItsDates() {
        val pair = signedInPair()
        var history: OrderHistoryView.State = OrderHistoryView.State.Idle
        OrderHistoryFragment().let {
            app.component.orderHistoryComponentComponentBuilder().build().inject(it)
            it.viewModelFactory.create(OrderHistoryPresenter::class.java)
        }.apply {
            onData(pair)
            attachView(object : OrderHistoryView {
                override fun setState(state: OrderHistoryView.State) {
                    history = state
                }
            })
        }
        waitUntil { history is OrderHistoryView.State.Data }

        // The filter's own view ignores every state, because only what reaches the history
        // presenter is checked.
        filterScreen(OrderHistoryFilter.Period(), object : OrderFilterView {
            override fun setState(state: OrderFilterView.State) = Unit
        }).onSelect(TransactionFilterRvItem.Selector(0, OrderHistoryPeriodValue.LAST_WEEK))
        waitUntil { (history as OrderHistoryView.State.Data).header.period.value == OrderHistoryPeriodValue.LAST_WEEK }

        // From midnight seven days ago until now.
        val period = (history as OrderHistoryView.State.Data).header.period
        // to and from are millisecond times, and the span is counted from midnight seven days back
        // until now. For example, at 15:00 it is 7 days and 15 hours, which falls inside the 7 to
        // 8 day range.
        assertTrue(period.to!! - period.from!! in TimeUnit.DAYS.toMillis(7)..TimeUnit.DAYS.toMillis(8))
    }

    @Test
    fun filterDrawnAgainFromTheBackStackKeepsOneDelegatePerRowKind() {
        app.signIn()
        val filter = app.show(OrderHistoryFilterScreen(OrderHistoryFilter.Period())) as OrderHistoryFilterFragment
        // The delegate count is taken while the view is first drawn.
        val delegates = (filter.binding.rvOrderFilter.adapter as DefaultDelegateAdapter<*>).delegates.size

        // A screen opened over it destroys its view; going back draws it again.
        app.show(OrderHistoryFilterScreen(OrderHistoryFilter.Pair("BTC/USDT", true)))
        // Showing another filter screen on top destroys this fragment's view. Waiting for view to
        // be null makes sure the view was really destroyed, not only hidden.
        waitUntil { filter.view == null }
        filter.parentFragmentManager.popBackStack()
        waitUntil { filter.isResumed }
        // After the back stack pops and the view is drawn again, the count must equal the first
        // one, so rebuilding the view adds no delegates.
        assertEquals(delegates, (filter.binding.rvOrderFilter.adapter as DefaultDelegateAdapter<*>).delegates.size)
    }
}
