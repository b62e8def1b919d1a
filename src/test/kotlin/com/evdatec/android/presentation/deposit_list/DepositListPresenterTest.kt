package com.evdatec.android.presentation.deposit_list

import com.evdatec.android.wallet.SignedInWallet
import com.evdatec.android.view.deposit_coin.navigation.EvdaTecScreen
import com.evdatec.android.view.deposit_list.ui.fragment.DepositListFragment
import com.evdatec.android.wallet.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.terrakok.cicerone.commands.Forward

@RunWith(RobolectricTestRunner::class)
class DepositListPresenterTest {

    private val app = SignedInWallet().start()
    private var shown: DepositListView.State? = null

    @After
    fun stop() = app.stop()

    @Test
    fun searchNarrowsTheDepositCoinsAndPickingOneOpensItsAddress() {
        val fragment = DepositListFragment().also { app.component.depositComponentBuilder().build().inject(it) }
        val presenter = fragment.viewModelFactory.create(DepositListPresenter::class.java)
        presenter.attachView(object : DepositListView {
            override fun setState(state: DepositListView.State) {
                shown = state
            }
        })
        waitUntil { shown is DepositListView.State.Data }

        presenter.onSearchQuery("btc")
        val found = (shown as DepositListView.State.Data).filteredData
        assertEquals(listOf("BTC"), found.map { it.currency?.code })

        presenter.openEvdaTec(found.single())
        assertTrue((app.commands.single() as Forward).screen is EvdaTecScreen)
    }
}
