/*
 * Starts MainActivity under Robolectric with StandInServer running, waits for the root screen the
 * app picks, and checks that it is StartScreenFragment. It then swaps the activity's navigator for
 * one that only records commands and clicks the welcome screen's three Compose buttons through
 * their semantics nodes, matched by text. The server is created with each test instance and
 * stopped after it, and AndroidKeyStore is installed before the activity is built.
 */
package com.evdatec.android

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import com.evdatec.android.v2.startscreen.ui.StartScreenFragment
import com.evdatec.android.view.main.navigation.screen.MainScreenTab
import com.evdatec.android.view.main.navigation.screen.MainScreenWithTab
import com.evdatec.android.view.main.ui.activity.MainActivity
import com.evdatec.android.view.sign_in_with_email.navigation.SignInWithEmailScreen
import com.evdatec.android.view.sign_up_with_email.navigation.SignUpWithEmailScreen
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import standin.AndroidKeyStore
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class StartTest {

    // The start calls the exchange: its stand-in serves it on this machine.
    private val server = StandInServer().start()

    /**
     * Runs before each test body, so the activity the test builds already finds AndroidKeyStore
     * installed.
     */
    @Before
    fun deviceKeyStore() = AndroidKeyStore.install()

    @After
    fun stop() = server.stop()

    @Test
    fun firstStartShowsTheWelcomeScreenAndItsButtonsOpenTheirScreens() {
        // setup() takes the activity through create, start and resume before the fragment
        // container is searched.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.application is App)
        // The screens' analytics events reach the app's tracker.
        assertTrue(analytics.AnalyticsTracker.listeners.any { it is app.analytics.AnalyticsTracker })

        // A fresh install has no token and no PIN, so the presenter roots the welcome screen.
        val fragment = awaitFragment(activity)
        assertTrue(fragment is StartScreenFragment)

        // The buttons' screens come with later issues: record what reaches the router.
        val commands = mutableListOf<Command>()
        activity.navigatorHolder.setNavigator { commands.addAll(it) }
        // fragment!! cannot throw here: a null from awaitFragment already fails the assertion
        // above. The fragment root's first child is the Compose view, and its semantics tree is
        // read through ViewRootForTest.
        val root = (fragment!!.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        click(root, activity.getString(R.string.sign_in))
        click(root, activity.getString(R.string.sign_up))
        click(root, activity.getString(R.string.try_demo))

        // Every recorded command must be a Forward or the cast throws; the indices follow the
        // click order, sign in, sign up, then try demo.
        val screens = commands.map { (it as Forward).screen }
        assertEquals(SignInWithEmailScreen, screens[0])
        assertEquals(SignUpWithEmailScreen, screens[1])
        assertEquals(MainScreenTab.DEFAULT_SCREEN, (screens[2] as MainScreenWithTab).tab)
    }

    /** The token and PIN are read on a background thread; waits for the root screen it picks. */
    private fun awaitFragment(activity: MainActivity): Fragment? {
        // Gives up after 100 rounds, each advancing the main looper by 50 ms and sleeping 20 ms of
        // real time, and then returns null.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            activity.supportFragmentManager.findFragmentById(R.id.main_container)?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun click(root: ViewRootForTest, label: String) {
        // Merged semantics make a button's child text part of the clickable node; first() throws
        // if no node shows the label.
        val node = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
        }
        // Calls the node's click action directly, then idles the main looper so the resulting work
        // runs before the next click.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
