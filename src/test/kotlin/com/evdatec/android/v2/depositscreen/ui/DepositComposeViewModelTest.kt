package com.evdatec.android.v2.depositscreen.ui

import androidx.fragment.app.Fragment
import com.evdatec.android.wallet.SignedInWallet
import com.evdatec.android.view.deposit_coin.navigation.EvdaTecScreen
import com.evdatec.android.wallet.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.terrakok.cicerone.commands.Forward

@RunWith(RobolectricTestRunner::class)
class DepositComposeViewModelTest {

    private val app = SignedInWallet().start()

    @After
    fun stop() = app.stop()

    @Test
    fun bothDepositMethodsAreOfferedAndTheWalletOneOpensTheDepositAddress() {
        val fragment = DepositComposeFragment().also { app.component.depositComposeComponentBuilder().build().inject(it) }
        val viewModel = fragment.viewModelFactory.create(DepositComposeViewModel::class.java)

        viewModel.checkCardsAvailable()
        waitUntil { viewModel.state.value is DepositComposeViewModel.State.Data }
        assertEquals(listOf(DepositComposeViewModel.AvailableSource.WALLET, DepositComposeViewModel.AvailableSource.CARD), (viewModel.state.value as DepositComposeViewModel.State.Data).availableSources)

        viewModel.itemPicked(DepositComposeViewModel.AvailableSource.WALLET, app.activity, Fragment())
        waitUntil { app.commands.isNotEmpty() }
        assertTrue((app.commands.single() as Forward).screen is EvdaTecScreen)
    }
}
