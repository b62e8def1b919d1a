/*
 * Robolectric test that hosts the welcome screen in a bare activity and reads the unmerged
 * semantics tree of its ComposeView. After checking that the welcome title is drawn, it finds each
 * button as the single clickable node whose subtree shows its label, invokes its click action and
 * checks that the tag recorded last is the one paired with that label. The three callbacks write
 * distinct tags into one shared list, so wrong wiring shows up as a wrong tag and an extra call as
 * a wrong count.
 */
package app.auth3

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.evdatec.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WelcomeScreenTest {

    /**
     * Depth-first flattening, node first; labels sit in child nodes of the unmerged tree, so
     * texts() covers the whole subtree.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts(): List<String> =
        all().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun `the welcome screen draws its title and three buttons, each running its own callback`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val clicks = mutableListOf<String>()
        activity.setContent {
            // Each callback appends its own tag; the composer and the two zeros are passed by hand
            // in the positions WelcomeScreen takes them.
            WelcomeScreen(Modifier, { clicks += "primary" }, { clicks += "secondary" }, { clicks += "tertiary" }, currentComposer, 0, 0)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val root = (content.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode

        assertTrue(root.texts().toString(), root.texts().contains(activity.getString(R.string.auth_welcome)))
        // The top button signs in, the main one opens the demo and the bottom one signs up.
        for ((label, callback) in listOf(R.string.auth_signIn to "primary", R.string.auth_tryDemo to "tertiary",
                R.string.auth_signUp to "secondary")) {
            // single fails when no clickable node, or more than one, holds this label beneath it.
            val button = root.all().single { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null && node.texts().contains(activity.getString(label))
            }
            button.config[SemanticsActions.OnClick].action!!.invoke()
            // Compared with the last entry, so each click is checked against the tag it alone
            // should have added.
            assertEquals(callback, clicks.last())
        }
        // Three clicks and three entries: no click fired a second callback.
        assertEquals(3, clicks.size)
    }
}
