/*
 * Shows the deposit list in a started, signed-in wallet. Typing "btc" into its search must narrow
 * the rows to the single Bitcoin row. Tapping that row must close the list and return the item
 * through the fragment result DATA_REQUEST_KEY, under DATA_KEY. A second test checks that
 * redrawing the list from the back stack keeps the adapter's delegate count.
 */
package com.evdatec.android.presentation.deposit_list

import com.evdatec.android.R
import com.evdatec.android.domain.deposit.model.DepositItem
import com.evdatec.android.drawnRows
import com.evdatec.android.tap
import com.evdatec.android.view.deposit_list.navigation.DepositListScreen
import com.evdatec.android.view.deposit_list.ui.fragment.DepositListFragment
import com.evdatec.android.wallet.SignedInWallet
import com.evdatec.android.wallet.waitUntil
import com.ixvazo.analytics.AnalyticScreenType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zentano.android.ui.adapters.DefaultDelegateAdapter

@RunWith(RobolectricTestRunner::class)
class DepositListPresenterTest {

    /**
     * A new signed-in, started wallet per test, stopped after each one.
     */
    private val app = SignedInWallet().start()

    @After
    fun stop() = app.stop()

    @Test
    fun searchNarrowsTheDepositCoinsAndTheTappedOneIsHandedBackToTheDepositScreen() {
        val screen = app.show(DepositListScreen(AnalyticScreenType.WALLET)) as DepositListFragment
        val fragments = app.activity.supportFragmentManager
        var picked: DepositItem? = null
        // The result listener is set before the tap, so the item the list sends back is caught; it
        // is tied to the activity's lifecycle.
        fragments.setFragmentResultListener(DepositListFragment.DATA_REQUEST_KEY, app.activity) { _, result ->
            picked = result.getParcelable(DepositListFragment.DATA_KEY)
        }
        val list = screen.binding.depositList
        // More than one row is required first, so the later drop to one row shows the search
        // acting on a loaded list.
        waitUntil { list.drawnRows().size > 1 }

        // The search text is lower case and still finds the BTC row.
        screen.binding.itemCoinSearch.inputSearch.setText("btc")
        waitUntil { list.drawnRows().size == 1 }
        // The only row left shows the balance "1 BTC" and the name "Bitcoin".
        assertEquals(listOf(listOf("1 BTC", "Bitcoin")), list.drawnRows())

        list.tap("Bitcoin")
        // The main container no longer holds the list once the pick is made.
        waitUntil { fragments.findFragmentById(R.id.main_container) !is DepositListFragment }
        // The item received through the fragment result has currency code BTC.
        assertEquals("BTC", picked?.currency?.code)
        assertTrue(fragments.findFragmentById(R.id.main_container) !is DepositListFragment)
    }

    @Test
    fun depositListDrawnAgainFromTheBackStackKeepsOneDelegatePerRowKind() {
        val screen = app.show(DepositListScreen(AnalyticScreenType.WALLET)) as DepositListFragment
        // Delegate count at first draw; a recreated view must not add more.
        val delegates = (screen.binding.depositList.adapter as DefaultDelegateAdapter<*>).delegates.size

        // A screen opened over it destroys its view; going back draws it again.
        app.show(DepositListScreen(AnalyticScreenType.WALLET))
        // Showing a second list over it destroys the first list's view.
        waitUntil { screen.view == null }
        screen.parentFragmentManager.popBackStack()
        waitUntil { screen.isResumed }
        // The count after coming back equals the first count.
        assertEquals(delegates, (screen.binding.depositList.adapter as DefaultDelegateAdapter<*>).delegates.size)
    }
}
