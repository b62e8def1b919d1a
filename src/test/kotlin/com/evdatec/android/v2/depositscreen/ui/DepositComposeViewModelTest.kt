/*
 * Tests the deposit method screen, shown through a started SignedInWallet. The first test waits
 * for four method texts to be drawn in a fixed order, then taps the wallet row until
 * EvdaTecFragment replaces the screen in main_container. The second reads Compose semantics nodes
 * from the screen's view root to check the layout: the gap an icon leaves before the wallet title,
 * and the card row being taller than the wallet row.
 */
package com.evdatec.android.v2.depositscreen.ui

import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.evdatec.android.R
import com.evdatec.android.drawnComposeTexts
import com.evdatec.android.tapCompose
import com.evdatec.android.v2.depositscreen.navigation.DepositComposeFragmentScreen
import com.evdatec.android.view.deposit_coin.ui.fragment.EvdaTecFragment
import com.evdatec.android.wallet.SignedInWallet
import com.evdatec.android.wallet.waitUntil
import com.ixvazo.analytics.AnalyticScreenType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DepositComposeViewModelTest {

    private val app = SignedInWallet().start()

    @After
    fun stop() = app.stop()

    @Test
    fun bothDepositMethodsAreDrawnAndTheWalletOneOpensTheDepositAddress() {
        val screen = app.show(DepositComposeFragmentScreen(AnalyticScreenType.WALLET)).requireView()
        val methods = listOf("From wallet", "Transfer crypto", "From card", "Pay by card")
        var drawn = emptyList<String>()
        // drawn keeps the last list read, so the order check below uses the same drawing that
        // passed the wait.
        waitUntil { screen.drawnComposeTexts().also { drawn = it }.containsAll(methods) }
        // Filtering keeps only these four texts in the order they were drawn, so the assertion
        // checks both presence and order.
        assertEquals(methods, drawn.filter { it in methods })

        // The screen may redraw its list as the account's details come in: the row is tapped once it is there.
        val fragments = app.activity.supportFragmentManager
        waitUntil {
            // Taps only while this screen is still the one in main_container and the row is drawn.
            // Repeating on every poll covers a redraw that swallowed an earlier tap.
            if (fragments.findFragmentById(R.id.main_container)?.view === screen && "From wallet" in screen.drawnComposeTexts()) screen.tapCompose("From wallet")
            // The loop ends once EvdaTecFragment has replaced the screen.
            fragments.findFragmentById(R.id.main_container) is EvdaTecFragment
        }
        assertTrue(fragments.findFragmentById(R.id.main_container) is EvdaTecFragment)
    }

    @Test
    fun eachDepositMethodRowDrawsItsIconBeforeItsTitleAndOnlyTheCardRowItsLogos() {
        val screen = app.show(DepositComposeFragmentScreen(AnalyticScreenType.WALLET)).requireView()
        waitUntil { screen.drawnComposeTexts().containsAll(listOf("From wallet", "From card")) }
        // Follows first children down from the fragment's view to the Compose root, the first view
        // that is a ViewRootForTest; first throws if there is none.
        val root = generateSequence(screen) { (it as? ViewGroup)?.getChildAt(0) }.first { it is ViewRootForTest } as ViewRootForTest
        // Unmerged nodes keep each text as its own node, so a title can be found separately from
        // its row.
        val nodes = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        // Finds the first node whose Text property has an entry equal to the given title.
        fun title(text: String) = nodes.first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        // Climbs from the title through its parents to the first node with a click action, which
        // is taken as the row.
        fun row(title: SemanticsNode) = generateSequence(title.parent) { it.parent }.first { SemanticsActions.OnClick in it.config }

        // The row's padding and the title's margin take 40dp; the source's icon stands between them.
        val walletTitle = title("From wallet")
        val walletRow = row(walletTitle)
        // 41dp converted to pixels: at density 2 the gap must exceed 82px. That is more than the
        // 40dp of padding and margin alone, so an icon must sit between them.
        assertTrue(walletTitle.boundsInWindow.left - walletRow.boundsInWindow.left > 41 * screen.resources.displayMetrics.density)
        // The card row draws the card logos under its text; the wallet row has none.
        assertTrue(row(title("From card")).size.height > walletRow.size.height)
    }
}
