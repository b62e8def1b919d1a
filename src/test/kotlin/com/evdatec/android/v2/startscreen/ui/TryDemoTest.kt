/*
 * Starts the app from scratch and taps the start screen's try-demo text. It then taps the main
 * fragment's wallet tab and checks that the tab container holds the demo wallet fragment.
 */
package com.evdatec.android.v2.startscreen.ui

import com.evdatec.android.R
import com.evdatec.android.RunningApp
import com.evdatec.android.tap
import com.evdatec.android.v2.walletdemoscreen.ui.WalletDemoScreenFragment
import com.evdatec.android.view.main.ui.fragment.MainFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TryDemoTest {

    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    @Test
    fun `try demo opens the main screen whose wallet tab is the demo wallet`() {
        app.start()
        app.click(app.await<StartScreenFragment>(), app.activity.getString(R.string.try_demo))

        val main = app.await<MainFragment>()
        main.requireView().findViewById<android.view.View>(R.id.main_tab_wallet)!!.tap()
        // Lets the work queued by the tap run before the container is inspected.
        app.idle()

        assertTrue(main.childFragmentManager.findFragmentById(R.id.main_fragment_container) is WalletDemoScreenFragment)
    }
}
