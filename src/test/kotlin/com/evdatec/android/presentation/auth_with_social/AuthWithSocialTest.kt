package com.evdatec.android.presentation.auth_with_social

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.evdatec.android.R
import com.evdatec.android.RunningApp
import com.evdatec.android.v2.startscreen.ui.StartScreenFragment
import com.evdatec.android.view.auth_with_social.data.SocialAuthType
import com.evdatec.android.view.auth_with_social.ui.fragment.AuthWithSocialFragment
import com.evdatec.android.view.pincode.ui.fragment.PinCodeFragment
import com.evdatec.android.view.sign_in_with_email.ui.fragment.SignInWithEmailFragment
import org.junit.After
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
    fun `the code Google hands back signs the user in and opens PIN creation`() {
        timber.log.Timber.plant(object : timber.log.Timber.Tree() { override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { println("TIMBER " + message); t?.printStackTrace(System.out) } })
        app.start()
        app.click(app.await<StartScreenFragment>(), app.activity.getString(R.string.sign_in))
        app.await<SignInWithEmailFragment>().binding.authSocials.actionAuthWithGoogle.performClick()

        // The Google sign-in service is a stand-in: its code is handed to the screen as its result would be.
        val screen = app.await<AuthWithSocialFragment>()
        val presenter = ViewModelProvider(screen)[AuthWithSocialPresenter::class.java]
        app.waitUntil { screen.binding.webview.isVisible }
        var google: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        app.waitUntil { shadowOf(app.activity).nextStartedActivityForResult.also { google = it } != null }
        println("STATE " + presenter.javaClass.getDeclaredField("state").apply { isAccessible = true }.get(presenter) + " APP " + shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity)
        println("GOOGLE " + google?.intent + " " + google?.intent?.extras?.keySet() + " " + google?.requestCode)
        presenter.handleData("google-code-1", SocialAuthType.AUTH)

        app.await<PinCodeFragment>()
        assertNotNull(app.server.account("user1@google.example"))
    }
}
