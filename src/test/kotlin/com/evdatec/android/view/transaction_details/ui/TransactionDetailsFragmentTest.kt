/*
 * Checks the action button of the transaction details sheet for a successful withdrawal: its label
 * and the screen it opens. clickAction starts MainActivity, swaps its navigator for one that
 * records commands, and shows the sheet for a BTC coin. It then idles the main looper, clicks, and
 * returns the label together with the single Forward screen recorded. The test expects a
 * WithdrawCoinScreen prefilled from the transaction.
 */
package com.evdatec.android.view.transaction_details.ui

import android.net.Uri
import android.os.Looper
import com.evdatec.android.R
import com.evdatec.android.presentation.coins.model.CoinItem
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.TxHistoryObject
import com.evdatec.android.v2.withdraw.model.WithdrawCoinData
import com.evdatec.android.v2.withdraw.navigation.WithdrawCoinScreen
import com.evdatec.android.view.main.ui.activity.MainActivity
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import standin.AndroidKeyStore

@RunWith(RobolectricTestRunner::class)
class TransactionDetailsFragmentTest {

    /**
     * A BTC coin with a balance of one.
     */
    private val coin = CoinItem.CoinBalanceObject("BTC", "Bitcoin", BigDecimal.ONE, BigDecimal.ONE, null)
    /**
     * Filled by the recording navigator; only Forward commands are read.
     */
    private val commands = mutableListOf<Command>()
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun deviceKeyStore() = AndroidKeyStore.install()

    /**
     * The address, the amount 0.25 and the 2 reappear, in that order, as the last three
     * WithdrawCoinData arguments in the assertion below.
     */
    private fun transaction(type: TxHistoryObject.Type, status: TxHistoryObject.Status) = TxHistoryObject(
        type, "0xabc", status, "BTC", 2, BigDecimal("0.25"), "bc1qaddress", 0L, null, null,
        TxHistoryObject.WithdrawStatus.WITHDRAW_UNKNOWN, "", Uri.parse("https://explorer.example/tx/0xabc"), 7L
    )

    /** Shows the sheet as CoinFragment does and clicks its action button; returns the screen it opened (the
     *  activity's own start may send its root screen to the same navigator). */
    private fun clickAction(transaction: TxHistoryObject): Pair<CharSequence, Any> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Replaces the activity's navigator, so commands are collected and not carried out.
        activity.navigatorHolder.setNavigator { commands.addAll(it) }
        val sheet = TransactionDetailsFragment.newInstance(coin, transaction, BigDecimal("30000"))
        sheet.show(activity.supportFragmentManager, null)
        // Idling creates the sheet's view and binding before the click.
        shadowOf(Looper.getMainLooper()).idle()
        sheet.binding.action.performClick()
        // single() fails on zero or on several Forward commands; other command types, such as one
        // from the activity's start, are filtered out.
        return sheet.binding.action.text to commands.filterIsInstance<Forward>().single().screen
    }

    @Test
    fun repeatingAWithdrawalOpensWithdrawWithItsCoinAddressAmountAndChain() {
        val (label, screen) = clickAction(transaction(TxHistoryObject.Type.WITHDRAW, TxHistoryObject.Status.SUCCESS))

        // A withdrawal shows the repeat label.
        assertEquals(context.getString(R.string.repeat_transaction), label.toString())
        assertEquals(WithdrawCoinData("Bitcoin", "BTC", "bc1qaddress", BigDecimal("0.25"), 2), (screen as WithdrawCoinScreen).coinData)
    }
}
