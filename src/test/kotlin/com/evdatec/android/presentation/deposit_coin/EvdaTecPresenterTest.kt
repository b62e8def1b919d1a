/*
 * Checks EvdaTecPresenter with a started, signed-in wallet. The USDT row is taken from
 * DepositListPresenter, as the deposit list would pass it on, and handed to the presenter through
 * setData. Both presenters come from their fragments' injected view-model factories, and each is
 * attached to a small view that keeps its last state in a field of this class. The first test
 * checks one deposit address per USDT blockchain. The second flags the account as
 * country-restricted on the server and checks that the warning reaches the view on the main
 * thread.
 */
package com.evdatec.android.presentation.deposit_coin

import android.os.Looper
import com.evdatec.android.domain.deposit.model.DepositItem
import com.evdatec.android.presentation.deposit_list.DepositListPresenter
import com.evdatec.android.presentation.deposit_list.DepositListView
import com.evdatec.android.view.deposit_coin.ui.fragment.EvdaTecFragment
import com.evdatec.android.view.deposit_list.ui.fragment.DepositListFragment
import com.evdatec.android.wallet.SignedInWallet
import com.evdatec.android.wallet.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EvdaTecPresenterTest {

    /**
     * A new signed-in, started wallet per test, stopped after each one.
     */
    private val app = SignedInWallet().start()
    /**
     * Last deposit-list state; written by the view in listedUsdt and polled until it is Data.
     */
    private var listed: DepositListView.State? = null
    /**
     * Last deposit-screen state, written by the views attached in the tests.
     */
    private var shown: EvdaTecView.State? = null

    @After
    fun stop() = app.stop()

    @Test
    fun theCoinPickedForDepositShowsOneAddressPerBlockchain() {
        val usdt = listedUsdt()

        // The fragment is never shown; it is built only so the deposit component can inject it,
        // giving access to its view-model factory.
        val presenter = EvdaTecFragment().also { app.component.depositComponentBuilder().build().inject(it) }
            .viewModelFactory.create(EvdaTecPresenter::class.java)
        presenter.attachView(object : EvdaTecView {
            override fun setState(state: EvdaTecView.State) { shown = state }
            override fun showMessage(message: EvdaTecView.Message) = Unit
            override fun showMessage(message: String?, textResId: Int, errorAction: (() -> Unit)?) = Unit
            override fun initKyc() = Unit
        })
        presenter.setData(usdt)
        // setData starts the loading, and the test waits until the inner state is Data.
        waitUntil { shown?.innerState is EvdaTecView.DataState.Data }

        val chains = presenter.walletCurrencies.value
        // USDT must come on more than one chain, and every chain entry must carry the USDT ticker.
        assertTrue(chains.size > 1)
        assertTrue(chains.all { it.ticker == "USDT" })
        val addresses = presenter.depositAddresses.value
        // Addresses line up with chains one to one, and each chain has exactly one non-empty
        // address.
        assertEquals(chains.size, addresses.size)
        assertTrue(addresses.all { it.single().address.isNotEmpty() })
    }

    @Test
    fun aCountryRestrictedUserIsWarnedOnTheMainThread() {
        // The restriction is set on the server profile before anything is loaded, so the presenter
        // reads it when setData runs.
        app.server.account("wallet@example.org")!!.profile.addProperty("is_country_restricted", true)
        val usdt = listedUsdt()

        // Null means no warning has arrived yet; otherwise it holds whether the warning ran on the
        // main looper.
        var warnedOnMainThread: Boolean? = null
        val presenter = EvdaTecFragment().also { app.component.depositComponentBuilder().build().inject(it) }
            .viewModelFactory.create(EvdaTecPresenter::class.java)
        presenter.attachView(object : EvdaTecView {
            override fun setState(state: EvdaTecView.State) { shown = state }
            override fun showMessage(message: EvdaTecView.Message) = Unit
            override fun showMessage(message: String?, textResId: Int, errorAction: (() -> Unit)?) {
                // The thread is checked at the moment the message reaches the view.
                warnedOnMainThread = Looper.myLooper() == Looper.getMainLooper()
            }
            override fun initKyc() = Unit
        })
        presenter.setData(usdt)
        waitUntil { warnedOnMainThread != null }
        assertEquals(true, warnedOnMainThread)
    }

    /** The USDT row of the deposit list, as the list presenter hands it to the deposit screen. */
    private fun listedUsdt(): DepositItem {
        // Same injection trick as above, here for the deposit list's presenter.
        val list = DepositListFragment().also { app.component.depositComponentBuilder().build().inject(it) }
            .viewModelFactory.create(DepositListPresenter::class.java)
        list.attachView(object : DepositListView {
            override fun setState(state: DepositListView.State) { listed = state }
        })
        waitUntil { listed is DepositListView.State.Data }
        // Picks the first row whose currency code is USDT; first throws if the list has none.
        return (listed as DepositListView.State.Data).data.first { it.currency?.code == "USDT" }
    }
}
