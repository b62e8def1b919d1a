/*
 * Robolectric test that sets the about screen as the content of a bare activity, drains the main
 * looper and reads the unmerged semantics tree of the ComposeView under android.R.id.content. It
 * checks that four string resources are drawn as text, then finds the one clickable node whose
 * subtree holds the buy label and runs its click action, expecting the purchase callback to have
 * counted one call. The two private extensions flatten a subtree depth-first and gather every Text
 * value in it.
 */
package app.about2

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
class AboutScreenTest {

    /**
     * Depth-first, each node before its children; in the unmerged tree a button's label sits in a
     * child node, which is why texts() walks the whole subtree.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts(): List<String> =
        all().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun `the about screen draws its title, texts and buy button and the button runs the action`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var bought = 0
        activity.setContent {
            // The third argument is the purchase callback under test; the composer and 0 are
            // passed by hand in the positions AboutScreen takes them.
            AboutScreen(Modifier, {}, { bought++ }, currentComposer, 0)
        }
        // Lets the composition run so its semantics exist before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val root = (content.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode

        val texts = root.texts()
        for (id in listOf(R.string.kick_about, R.string.kick_about_description, R.string.kick_about_burning, R.string.kick_buy)) {
            assertTrue(activity.getString(id) + " in " + texts, texts.contains(activity.getString(id)))
        }
        // single fails if no node, or more than one, is clickable with the buy label somewhere
        // beneath it.
        val buy = root.all().single { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && node.texts().contains(activity.getString(R.string.kick_buy))
        }
        buy.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, bought)
    }
}
