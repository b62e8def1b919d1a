package com.evdatec.android.presentation.auth_with_social

import android.content.Intent
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.evdatec.android.R
import com.evdatec.android.RunningApp
import com.evdatec.android.tap
import com.evdatec.android.v2.startscreen.ui.StartScreenFragment
import com.evdatec.android.view.auth_with_social.data.SocialAuthType
import com.evdatec.android.view.auth_with_social.ui.fragment.AuthWithSocialFragment
import com.evdatec.android.view.pincode.ui.fragment.PinCodeFragment
import com.evdatec.android.view.sign_in_with_email.ui.fragment.SignInWithEmailFragment
import com.facebook.FacebookActivity
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthWithSocialTest {

    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    @Test
    fun `Facebook's login opens, and Google's, whose code signs the user in and opens PIN creation`() {
        app.start()
        app.click(app.await<StartScreenFragment>(), app.activity.getString(R.string.sign_in))
        // Facebook's button starts Facebook's own login activity.
        app.await<SignInWithEmailFragment>().binding.authSocials.actionAuthWithFacebook.tap()
        var facebook: Intent? = null
        app.waitUntil { shadowOf(app.activity).nextStartedActivity.also { facebook = it } != null }
        assertEquals(FacebookActivity::class.java.name, facebook!!.component?.className)

        app.await<SignInWithEmailFragment>().binding.authSocials.actionAuthWithGoogle.performClick()

        val screen = app.await<AuthWithSocialFragment>()
        val presenter = ViewModelProvider(screen)[AuthWithSocialPresenter::class.java]
        app.waitUntil { screen.binding.webview.isVisible }
        // Google's sign-in opens, asked for a code for the client id the server's redirect URL names (a host
        // without Google's services gets the library's own sign-in screen).
        var google: Intent? = null
        app.waitUntil { shadowOf(app.activity).nextStartedActivity.also { google = it } != null }
        assertEquals(SignInHubActivity::class.java.name, google!!.component?.className)
        // The Google sign-in service is a stand-in: its code is handed to the screen as its result would be.
        presenter.handleData("google-code-1", SocialAuthType.AUTH)

        app.await<PinCodeFragment>()
        assertNotNull(app.server.account("user1@google.example"))
    }
}
