/*
 * Robolectric test of EmailRequestDialogFragment shown in a bare activity. It types through the
 * text field's SetText action, reads the OK button's Disabled flag and the drawn texts from the
 * merged semantics tree, and after a click checks three outcomes: the address sent back as a
 * fragment result, the same address in shared preferences, and the dialog gone. type() drains the
 * main looper after each entry and nodes() reads a fresh list on every call, so each check sees
 * the state after the last action.
 */
package app.email

import android.content.Context
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import com.evdatec.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmailRequestDialogFragmentTest {

    @Test
    fun okIsEnabledOnlyForAValidEmailWhichItStoresAndHandsBack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<String?>()
        // Registered before the dialog opens so no result is missed; each result adds its
        // EMAIL_KEY string to the list.
        activity.supportFragmentManager.setFragmentResultListener("EMAIL_REQUEST_KEY", activity) { _, bundle ->
            results += bundle.getString("EMAIL_KEY")
        }
        val dialog = EmailRequestDialogFragment()
        dialog.show(activity.supportFragmentManager, null)
        idle()
        // The ComposeView's first child is its Compose root, which exposes the semantics the
        // helpers read.
        val root = (dialog.requireView() as ComposeView).getChildAt(0) as ViewRootForTest

        type(root, "guest@mail")
        // A Disabled entry means OK is off; for guest@mail it must be present and the error title
        // drawn.
        assertFalse(ok(root, activity).config.getOrNull(SemanticsProperties.Disabled) == null)
        assertTrue(texts(root).contains(activity.getString(R.string.email_error_title)))

        type(root, "guest@mail.example")
        assertTrue(ok(root, activity).config.getOrNull(SemanticsProperties.Disabled) == null)
        ok(root, activity).config[SemanticsActions.OnClick].action!!.invoke()
        idle()

        // Exactly one result, holding the accepted address.
        assertEquals(listOf("guest@mail.example"), results)
        assertEquals("guest@mail.example",
            activity.getSharedPreferences("EMAIL_REQUEST_KEY", Context.MODE_PRIVATE).getString("EMAIL_KEY", null))
        assertFalse(dialog.isAdded)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Merged tree: a button's text merges into its clickable node, so ok() finds a node carrying
     * both the label and OnClick.
     */
    private fun nodes(root: ViewRootForTest) = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    private fun texts(root: ViewRootForTest) = nodes(root).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun ok(root: ViewRootForTest, activity: FragmentActivity): SemanticsNode = nodes(root).first { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == activity.getString(R.string.ok) }
    }

    private fun type(root: ViewRootForTest, text: String) {
        // The first node that accepts SetText is taken as the email field; the action replaces its
        // whole text.
        nodes(root).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }
}
