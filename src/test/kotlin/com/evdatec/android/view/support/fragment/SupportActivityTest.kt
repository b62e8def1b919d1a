/*
 * Follows a guest from the welcome screen into the support chat and checks that the chat's client
 * token is kept for the e-mail the guest gave. MainActivity is started against the local server.
 * The Compose welcome screen's try-demo node is clicked through its semantics, which leads to
 * MainFragment, and its support tab asks to start SupportActivity. That intent, with an e-mail
 * extra added, starts the chat twice: the first chat gets a token through onSessionUpdated and is
 * closed with back, and the second must read the token and e-mail back. await() polls the main
 * looper until a lookup returns non-null.
 */
package com.evdatec.android.view.support.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.chat.interactor.SendController
import chatmenu.ChatMenuFragment
import com.evdatec.android.R
import com.evdatec.android.tap
import com.evdatec.android.view.main.ui.activity.MainActivity
import com.evdatec.android.view.main.ui.fragment.MainFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
class SupportActivityTest {

    /**
     * One server per test instance, started in start() and stopped in stop().
     */
    private val server = StandInServer()

    @Before
    fun start() {
        AndroidKeyStore.install()
        server.start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun supportTabOpensTheChatWhichKeepsTheClientTokenPerEmail() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val welcome = await { main.supportFragmentManager.findFragmentById(R.id.main_container) }
        // The fragment's first child is taken as the Compose root; the cast fails if the layout
        // has another view first.
        val root = (welcome.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        // With merging, the text of a child is folded into its clickable node, so the node found
        // by text also carries OnClick.
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == main.getString(R.string.try_demo) } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The safe cast yields null until MainFragment replaces the welcome screen, which keeps
        // await polling.
        val mainFragment = await { main.supportFragmentManager.findFragmentById(R.id.main_container) as? MainFragment }

        mainFragment.requireView().findViewById<View>(R.id.main_tab_support)!!.tap()
        // Robolectric only records the started intent, so the test builds the chat activity from
        // it itself.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SupportActivity::class.java.name, intent.component!!.className)

        // A guest who gave an e-mail (job 69) gets the token the chat issued for that e-mail back.
        intent.putExtra("KEY_CLIENT_EMAIL", "guest@mail.example")
        val chat = Robolectric.buildActivity(SupportActivity::class.java, intent).setup().get()
        assertTrue(chat.supportFragmentManager.findFragmentById(R.id.container) is ChatMenuFragment)
        // No token exists before any session update.
        assertEquals(null, chat.configuration.token)
        chat.onSessionUpdated(SendController.SendState("token-1"), emptyList(), emptyList(), emptyList())
        // Back on the chat finishes the activity.
        chat.onBackPressedDispatcher.onBackPressed()
        assertTrue(chat.isFinishing)

        // The same intent, so the same e-mail is used as the key.
        val again = Robolectric.buildActivity(SupportActivity::class.java, intent).setup().get()
        assertEquals("token-1", again.configuration.token)
        assertEquals("guest@mail.example", again.configuration.clientEmail)
    }

    private fun <T> await(find: () -> T?): T {
        // Up to 100 rounds of 50 ms looper time each, so about 5 s of looper time in all before
        // the test fails.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            find()?.let { return it }
            // The real sleep gives background threads time to post their results.
            Thread.sleep(20)
        }
        throw AssertionError("not shown")
    }
}
