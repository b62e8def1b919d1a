/*
 * Tests the sign-up presenter without any UI. The presenter gets a new Router and a flow holding
 * true, and is attached to a view that only records the last state. The e-mail is set in init, so
 * each test starts with a valid e-mail and checks the password flags it produces.
 */
package com.evdatec.android.presentation.sign_up_with_email

import android.app.Application
import com.evdatec.android.presentation.sign_up_with_email.SignUpWithEmailView.DataState
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.terrakok.cicerone.Router

/** The password and e-mail rules reach the view as the flags the sign-up form reads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignUpWithEmailPresenterTest {

    private val presenter = SignUpWithEmailPresenter(Router(), MutableStateFlow(true))
    /**
     * The last state given to the view; null until the presenter sets one.
     */
    private var shown: SignUpWithEmailView.State? = null

    init {
        presenter.attachView(object : SignUpWithEmailView {
            override fun setState(state: SignUpWithEmailView.State) {
                shown = state
            }
            override fun showMessage(text: String?, textResId: Int?) = Unit
        })
        // The e-mail is set once here, so the e-mail flag plays no part in the password cases.
        presenter.setEmail("ann@example.org")
    }

    @Test
    fun `a password needs eight characters, both letter cases and a digit, repeated`() {
        presenter.setPassword("Abcdefg1")
        presenter.setRepeatPassword("Abcdefg1")
        assertEquals(DataState.Data(true, true, true, true, true, "Abcdefg1"), shown?.innerState)

        // "abcdef1" has seven characters, no capital and a digit, and no longer matches the
        // repeat, so three flags turn false. The last field stays "Abcdefg1".
        presenter.setPassword("abcdef1")
        assertEquals(DataState.Data(false, false, true, false, true, "Abcdefg1"), shown?.innerState)
    }
}
