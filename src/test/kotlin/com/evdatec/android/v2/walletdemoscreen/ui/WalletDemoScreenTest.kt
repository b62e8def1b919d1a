/*
 * Opens the main activity without signing in, enters demo mode from the start screen and checks
 * that the wallet tab shows the demo wallet fragment. It then replaces the activity's navigator
 * with one that records commands. That lets the tap on the sign-up text be checked as a single
 * forward to the email sign-up screen.
 */
package com.evdatec.android.v2.walletdemoscreen.ui

import androidx.fragment.app.Fragment
import com.evdatec.android.R
import com.evdatec.android.tap
import com.evdatec.android.wallet.awaitFragment
import com.evdatec.android.wallet.clickText
import com.evdatec.android.view.main.ui.activity.MainActivity
import com.evdatec.android.view.main.ui.fragment.MainFragment
import com.evdatec.android.view.sign_up_with_email.navigation.SignUpWithEmailScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import standin.AndroidKeyStore

@RunWith(RobolectricTestRunner::class)
class WalletDemoScreenTest {

    /**
     * Installs AndroidKeyStore before each test, so it is in place before the activity is built.
     */
    @Before
    fun deviceKeyStore() = AndroidKeyStore.install()

    @Test
    fun inDemoModeTheWalletTabShowsTheDemoWalletWhoseSignUpOpensSignUp() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.supportFragmentManager.awaitFragment<Fragment>(R.id.main_container).requireView().clickText(activity.getString(R.string.try_demo))
        val main = activity.supportFragmentManager.awaitFragment<MainFragment>(R.id.main_container)

        main.binding.mainTabWallet.tap()

        val demo = main.childFragmentManager.awaitFragment<Fragment>(R.id.main_fragment_container)
        assertTrue(demo is WalletDemoScreenFragment)
        val commands = mutableListOf<Command>()
        // Setting a navigator replaces the one the activity registered, so later router commands
        // land only in this list.
        activity.navigatorHolder.setNavigator { commands.addAll(it) }
        demo.requireView().clickText(activity.getString(R.string.sign_up))
        assertEquals(SignUpWithEmailScreen, (commands.single() as Forward).screen)
    }
}
