/*
 * Checks under Robolectric that the transaction details sheet, shown for a declined withdrawal,
 * labels its action as a support chat and that tapping it opens the support web page. Before each
 * test a key store is installed and a local server is started, and after each test the server is
 * stopped. The test builds MainActivity and shows the sheet with a coin and the transaction. It
 * runs the main looper, reads and clicks the button, runs the looper again, and then inspects the
 * fragment that holds the main container.
 */
package com.evdatec.android.presentation.transaction_details

import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import com.evdatec.android.R
import com.evdatec.android.presentation.coins.model.CoinItem
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.TxHistoryObject
import com.evdatec.android.view.main.ui.activity.MainActivity
import com.evdatec.android.view.transaction_details.ui.TransactionDetailsFragment
import com.evdatec.android.view.webview.ui.WebViewFragment
import java.math.BigDecimal
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.AndroidKeyStore
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class TransactionDetailsPresenterTest {

    private val server = StandInServer()

    @Before
    fun start() {
        AndroidKeyStore.install()
        server.start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aDeclinedTransactionOffersTheSupportPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A withdrawal with DECLINED status. The sheet's action text is checked against the
        // support chat label below.
        val declined = TxHistoryObject(TxHistoryObject.Type.WITHDRAW, "hash", TxHistoryObject.Status.DECLINED, "BTC", 1,
            BigDecimal.ONE, "address", 0, null, null, TxHistoryObject.WithdrawStatus.WITHDRAW_UNKNOWN, "", Uri.EMPTY, 1)
        val coin = CoinItem.CoinBalanceObject("BTC", "Bitcoin", BigDecimal.ONE, BigDecimal.ONE, null)
        TransactionDetailsFragment.newInstance(coin, declined, BigDecimal.TEN).show(activity.supportFragmentManager, null)
        // show() commits the fragment transaction asynchronously, so the looper must run before
        // the sheet appears among the fragments.
        idle()
        // single() fails the test if no sheet or more than one sheet is attached.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<TransactionDetailsFragment>().single()

        assertEquals(activity.getString(R.string.chat_with_support), sheet.binding.action.text.toString())
        sheet.binding.action.performClick()
        // Lets the navigation triggered by the click run before the main container is read.
        idle()

        // The cast throws if any fragment other than the web page holds the container.
        val page = activity.supportFragmentManager.findFragmentById(R.id.main_container) as WebViewFragment
        assertEquals(activity.getString(R.string.support), page.binding.webviewToolbar.title)
        // The shadow records the URL last passed to loadUrl, so this proves that the page was
        // asked to load the support address.
        assertEquals(activity.getString(R.string.support_url), shadowOf(page.binding.webView as WebView).lastLoadedUrl)
    }

    /**
     * Advances the main looper's clock by 200 ms and runs every task due by then, including
     * delayed ones posted within that window.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
}
