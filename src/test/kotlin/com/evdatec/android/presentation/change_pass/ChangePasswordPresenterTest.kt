/*
 * Drives the change-password screen of a signed-in app under Robolectric and reads outcomes from
 * the enabled state of its button, its input fields and any text drawn in the window. A weak new
 * password keeps the button disabled, a wrong old password shows a refusal that keeps the new
 * password typed, and the right old password shows the success text and clears the field.
 */
package com.evdatec.android.presentation.change_pass

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evdatec.android.R
import com.evdatec.android.SignedInApp
import com.evdatec.android.view.change_pass.navigation.ChangePasswordScreen
import com.evdatec.android.view.change_pass.ui.fragment.ChangePasswordFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangePasswordPresenterTest {

    /**
     * A fresh signed-in app per test, since JUnit builds a new instance for each test method; stop
     * tears it down afterwards.
     */
    private val app = SignedInApp()

    @After
    fun stop() = app.stop()

    /**
     * Walks the view tree depth-first and collects the text of every TextView, so messages show up
     * wherever they are drawn.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Searches from the window's decor view, so text outside the fragment's own layout is found
     * too.
     */
    private fun shown(text: String): Boolean = app.activity.window.decorView.texts().contains(text)

    @Test
    fun `a weak new password can't be sent, a wrong old one is refused and the right one changes it`() {
        val fragment = app.open<ChangePasswordFragment>(ChangePasswordScreen)
        val binding = fragment.binding
        binding.inputOldPassword.setText("wrong")
        binding.inputNewPassword.setText("newpass1")
        // "newpass1" is refused as a new password, so sending stays disabled even though both
        // fields hold text.
        assertFalse(binding.actionChangePassword.isEnabled)

        binding.inputNewPassword.setText("Newpass12")
        assertTrue(binding.actionChangePassword.isEnabled)
        binding.actionChangePassword.performClick()
        app.waitUntil { shown("Wrong password") }
        // After the refusal, the new password typed earlier is still in its field.
        assertEquals("Newpass12", binding.inputNewPassword.text.toString())

        // app.password is the account's real password, so this send succeeds.
        binding.inputOldPassword.setText(app.password)
        binding.actionChangePassword.performClick()
        val changed = app.activity.getString(R.string.password_changed)
        app.waitUntil { shown(changed) }
        // After the change succeeds, the new-password field is cleared.
        assertEquals("", binding.inputNewPassword.text.toString())
    }
}
