package com.evdatec.android

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evdatec.android.v2.startscreen.ui.StartScreenFragment
import com.evdatec.android.presentation.captcha.CaptchaPresenter
import com.evdatec.android.presentation.captcha.CaptchaView
import com.evdatec.android.view.captcha.ui.fragment.CaptchaFragment
import com.evdatec.android.view.main.ui.activity.MainActivity
import com.evdatec.android.view.pincode.ui.fragment.ActivateBiometricDialog
import com.evdatec.android.view.pincode.ui.fragment.PinCodeFragment
import com.evdatec.android.view.sign_in_with_email.ui.fragment.SignInWithEmailFragment
import com.evdatec.android.wallet.clickText
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.facebook.FacebookSdk
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace
import standin.AndroidKeyStore
import standin.StandInServer

/** The app started in MainActivity against the stand-in server, as a test drives it. */
class RunningApp {
    val server = StandInServer().start()
    lateinit var activity: MainActivity
    private var controller: ActivityController<MainActivity>? = null

    fun start(): RunningApp {
        AndroidKeyStore.install()
        resumeComposeDispatcher()
        // Robolectric doesn't run the manifest's FacebookInitProvider: what it does, from the manifest's values.
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication())
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller!!.get()
        return this
    }

    /** Closes the activity and starts it again, as a user reopening the app does. */
    fun restart() {
        controller!!.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller!!.get()
    }

    /** Makes an account on the server, as another device would. */
    fun signUp(email: String, password: String) {
        val body = """{"data":{"attributes":{"email":"$email","password":"$password"}}}"""
        OkHttpClient().newCall(Request.Builder().url(server.restUrl + "users")
            .post(body.toRequestBody(StandInServer.MEDIA_TYPE.toMediaType())).build()).execute().close()
    }

    /** Signs in from the welcome screen; the app then asks for a new PIN. */
    fun signIn(email: String, password: String) {
        click(await<StartScreenFragment>(), activity.getString(R.string.sign_in))
        val screen = await<SignInWithEmailFragment>().binding
        screen.fieldEmail.inputField.setText(email)
        screen.inputPassword.setText(password)
        screen.actionSignIn.performClick()
        await<PinCodeFragment>()
    }

    /** Taps the PIN on the PIN screen's keypad once the screen is ready for input; returns the screen. */
    fun enterPin(pin: String) = await<PinCodeFragment>().also {
        waitUntil { it.binding.tvTitle.text.isNotEmpty() }
        pin.forEach { digit -> it.binding.keyboard.tap(digit.toString()) }
    }

    /** Creates a PIN on the PIN creation screen and declines the fingerprint offer that follows. */
    fun createPin(pin: String) {
        val creation = enterPin(pin)
        waitUntil { await<PinCodeFragment>() !== creation }
        enterPin(pin)
        declineFingerprint()
    }

    fun declineFingerprint() {
        var offer: ActivateBiometricDialog? = null
        waitUntil { activity.supportFragmentManager.fragments.firstNotNullOfOrNull { it as? ActivateBiometricDialog }.also { offer = it } != null }
        offer!!.binding.bioToolbar.children.first { it is ImageButton }.performClick()
    }

    /**
     * Solves the captcha on the captcha screen as a person reading its picture would: the code is
     * the server's answer for the captcha id the screen was given.
     */
    fun solveCaptcha() {
        val screen = await<CaptchaFragment>()
        val presenter = ViewModelProvider(screen)[CaptchaPresenter::class.java]
        var id = ""
        val reader = object : CaptchaView {
            override fun setState(state: CaptchaView.State) {
                id = (state as? CaptchaView.State.Data)?.captchaId.orEmpty()
            }
            override fun showMessage(text: String?, textResId: Int?) = Unit
        }
        waitUntil { presenter.attachView(reader); id.isNotEmpty() }
        presenter.attachView(screen)
        screen.binding.inputCaptcha.setText(server.captchaAnswer(id))
        screen.binding.actionApply.performClick()
        idle()
    }

    /** Opens a screen through the activity's navigator, as the router does. */
    fun open(screen: Screen) {
        activity.fragmentCallbacks.applyCommands(arrayOf(Forward(screen)))
        idle()
    }

    /**
     * From now on records the screens the router opens instead of showing them (the main screen
     * of a signed-in account keeps Robolectric's frame clock running). The app goes on to its
     * next screen only after the server answers, so this may follow the action that leads there.
     */
    fun recordScreens(): List<Screen> {
        val screens = mutableListOf<Screen>()
        activity.navigatorHolder.setNavigator { commands ->
            for (command in commands) when (command) {
                is Forward -> screens += command.screen
                is Replace -> screens += command.screen
            }
        }
        return screens
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Server replies and stored data arrive on other threads: runs the main looper until [done]. */
    fun waitUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** The screen in the activity's container once it is a [T]. */
    inline fun <reified T : Fragment> await(): T {
        var fragment: Fragment? = null
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.main_container).also { fragment = it } is T }
        return fragment as? T ?: throw AssertionError("${T::class.simpleName} not shown; shown: $fragment")
    }

    /** Clicks the Compose node with this text in a Compose fragment. */
    fun click(fragment: Fragment, label: String) {
        fragment.requireView().clickText(label)
        idle()
    }

    /** Whether a view on screen (a snackbar among them) shows this text. */
    fun shows(text: String): Boolean {
        fun View.texts(): List<String> = when (this) {
            is TextView -> listOf(this.text.toString())
            is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
            else -> emptyList()
        }
        return activity.window.decorView.texts().contains(text)
    }

    fun stop() {
        controller?.pause()?.stop()?.destroy()
        server.stop()
    }
}
