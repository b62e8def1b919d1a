package com.evdatec.android

import android.os.Looper
import androidx.fragment.app.Fragment
import com.evdatec.android.presentation.sign_in_with_email.SignInWithEmailPresenter
import com.evdatec.android.presentation.sign_in_with_email.SignInWithEmailView
import com.evdatec.android.view.injection.app.AppComponent
import com.evdatec.android.view.main.navigation.screen.MainScreen
import com.evdatec.android.view.main.ui.activity.MainActivity
import com.evdatec.android.view.pincode.navigation.PinCodeScreen
import com.evdatec.android.view.sign_in_with_email.ui.fragment.SignInWithEmailFragment
import com.evdatec.android.wallet.awaitFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace
import standin.AndroidKeyStore
import standin.StandInServer

/**
 * The app (App's Dagger graph, MainActivity) against the stand-in server. signIn() takes the user's
 * way in: the sign-in screen's presenter stores the session, then MainActivity, started again, finds it
 * and opens the authenticated socket session. Screens' commands are recorded, not shown.
 */
class SignedInSession {

    private val server = StandInServer().start()
    val component: AppComponent get() = (RuntimeEnvironment.getApplication() as App).appComponent
    val commands = mutableListOf<Command>()

    init {
        AndroidKeyStore.install()
        resumeComposeDispatcher()
    }

    private var started: ActivityController<MainActivity>? = null

    fun stop() {
        started?.pause()?.stop()?.destroy()
        server.stop()
    }

    fun signIn() {
        val email = "trader@example.org"
        val password = "Secret123"
        val body = """{"data":{"type":"users","attributes":{"email":"$email","password":"$password"}}}"""
        OkHttpClient().newCall(Request.Builder().url(System.getProperty(StandInServer.REST_URL) + "users")
            .post(body.toRequestBody(StandInServer.MEDIA_TYPE.toMediaType())).build()).execute().close()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity.get().navigatorHolder.setNavigator { commands += it }
        val signIn = SignInWithEmailFragment().let {
            component.signInWithEmailComponentBuilder().build().inject(it)
            it.viewModelFactory.create(SignInWithEmailPresenter::class.java)
        }
        signIn.attachView(object : SignInWithEmailView {
            override fun setState(state: SignInWithEmailView.State) = Unit
        })
        signIn.setEmail(email)
        signIn.setPassword(password)
        signIn.signInWithEmail()
        waitUntil { commands.any { (it as? Replace)?.screen is PinCodeScreen } }

        // Started again, the app finds the stored session and opens the socket with it.
        activity.pause().stop().destroy()
        started = Robolectric.buildActivity(MainActivity::class.java).setup()
        started!!.get().navigatorHolder.setNavigator { commands += it }
        waitUntil { commands.any { (it as? Replace)?.screen == MainScreen } }
    }

    /** Opens a screen as the app's router does, with the activity's own navigator from then on; returns it once resumed. */
    fun show(screen: SupportAppScreen): Fragment {
        val activity = started!!.get()
        activity.navigatorHolder.setNavigator(activity.fragmentCallbacks)
        activity.fragmentCallbacks.applyCommands(arrayOf(Forward(screen)))
        return activity.supportFragmentManager.awaitFragment(R.id.main_container)
    }
}

/** Replies come on OkHttp's and Rx's threads, and the screens' models go on on the main looper. */
fun waitUntil(done: () -> Boolean) {
    repeat(1000) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    error("timed out")
}
