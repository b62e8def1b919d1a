/*
 * Checks the staking view model on a signed-in wallet. After KEX is selected, the test waits for a
 * Data state and checks that the balance is labelled in KEX and that a minimum is set. It then
 * checks that opening currency selection forwards the router to the select-currency screen.
 */
package com.evdatec.android.v2.velvirex.ui

import com.evdatec.android.v2.selectcurrencyscreen.navigation.SelectCurrencyScreen
import com.evdatec.android.wallet.SignedInWallet
import com.evdatec.android.wallet.waitUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.terrakok.cicerone.commands.Forward

@RunWith(RobolectricTestRunner::class)
class StakingViewModelTest {

    private val app = SignedInWallet().start()

    @After
    fun stop() = app.stop()

    @Test
    fun stakingShowsTheCoinsBalanceAndMinimumAndOffersTheStakingCoins() {
        val viewModel = StakingFragment().also { app.component.stakingComponentBuilder().build().inject(it) }
            .viewModelFactory.create(StakingViewModel::class.java)

        viewModel.updateSelectedCurrency("KEX")
        waitUntil { viewModel.state is StakingViewModel.State.Data }

        // If the state is not Data, the test fails here; an Error state's message becomes the
        // failure message, and any other state gives a null message.
        val data = viewModel.state as? StakingViewModel.State.Data
            ?: throw AssertionError((viewModel.state as? StakingViewModel.State.Error)?.message)
        assertTrue(data.currencyBalance.endsWith(" KEX"))
        assertTrue(data.requiredCurrencyAmount != "0")
        viewModel.openCurrencySelectScreen()
        assertTrue((app.commands.single() as Forward).screen is SelectCurrencyScreen)
    }
}
