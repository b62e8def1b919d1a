/*
 * Checks the reward points view model on a signed-in wallet. The test injects a fragment only to
 * reach its view model factory, then asks for a balance update. It waits for a positive dollar
 * value and checks that opening the next screen forwards the router to the exchange screen.
 */
package com.evdatec.android.v2.rpscreen.ui

import com.evdatec.android.v2.exchangepointssreen.navigation.ExchangeRPScreen
import com.evdatec.android.wallet.SignedInWallet
import com.evdatec.android.wallet.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.terrakok.cicerone.commands.Forward

@RunWith(RobolectricTestRunner::class)
class RewardPointsViewModelTest {

    private val app = SignedInWallet().start()

    @After
    fun stop() = app.stop()

    @Test
    fun theAccountsPointsAreShownWithTheirDollarValueAndLeadToTheExchange() {
        // The fragment is never shown; injecting it only fills its viewModelFactory from the app
        // component.
        val viewModel = RewardPointsFragment().also { app.component.rewardPointsComponentBuilder().build().inject(it) }
            .viewModelFactory.create(RewardPointsViewModel::class.java)

        viewModel.updateBalance()
        // The assertions wait until the value turns positive.
        waitUntil { viewModel.rpPointsValue.value.signum() > 0 }

        // The value is the points at the RP/USDT price.
        assertTrue(viewModel.rpPoints.value.signum() > 0)
        viewModel.openNextScreen()
        assertEquals(ExchangeRPScreen, (app.commands.single() as Forward).screen)
    }
}
