package com.evdatec.android.wallet

import com.evdatec.android.presentation.sign_in_with_email.SignInWithEmailPresenter
import com.evdatec.android.App
import com.evdatec.android.R
import com.evdatec.android.resumeComposeDispatcher
import com.evdatec.android.view.injection.app.AppComponent
import com.evdatec.android.view.main.navigation.screen.MainScreen
import com.evdatec.android.view.main.ui.activity.MainActivity
import com.evdatec.android.view.pincode.navigation.PinCodeScreen
import com.evdatec.android.view.sign_in_with_email.ui.fragment.SignInWithEmailFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace
import standin.AndroidKeyStore
import standin.StandInServer

/**
 * The app as a returning user has it: an account on the stand-in server, signed in through the
 * sign-in presenter, and MainActivity started again with that session, which opens and authorizes
 * the socket. Screens' presenters then come from [component] as their fragments get them.
 */
class SignedInWallet {
    val server = StandInServer().start()
    lateinit var activity: MainActivity
    val component: AppComponent get() = (RuntimeEnvironment.getApplication() as App).appComponent

    /** What the screens send to the app's router once started. */
    val commands = mutableListOf<Command>()

    fun start(email: String = "wallet@example.org"): SignedInWallet {
        AndroidKeyStore.install()
        resumeComposeDispatcher()
        val body = """{"data":{"type":"users","attributes":{"email":"$email","password":"Secret123"}}}"""
        OkHttpClient().newCall(Request.Builder().url(server.restUrl + "users")
            .post(body.toRequestBody(StandInServer.MEDIA_TYPE.toMediaType())).build()).execute().close()

        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        first.get().navigatorHolder.setNavigator { commands.addAll(it) }
        val fragment = SignInWithEmailFragment().also { component.signInWithEmailComponentBuilder().build().inject(it) }
        fragment.viewModelFactory.create(SignInWithEmailPresenter::class.java).apply {
            setEmail(email)
            setPassword("Secret123")
            signInWithEmail()
        }
        waitUntil { commands.any { it is Replace && it.screen is PinCodeScreen } }
        first.pause().stop().destroy()
        commands.clear()

        started = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = started.get()
        activity.navigatorHolder.setNavigator { commands.addAll(it) }
        // The main screen is opened once the socket session is authorized.
        waitUntil { commands.any { it is Replace && it.screen == MainScreen } }
        commands.clear()
        return this
    }

    /** Opens a screen as the app's router does, with the activity's own navigator from then on. */
    fun show(screen: SupportAppScreen): Fragment {
        activity.navigatorHolder.setNavigator(activity.fragmentCallbacks)
        activity.fragmentCallbacks.applyCommands(arrayOf(Forward(screen)))
        return activity.supportFragmentManager.awaitFragment(R.id.main_container)
    }

    private lateinit var started: ActivityController<MainActivity>

    fun stop() {
        started.pause().stop().destroy()
        server.stop()
    }
}
