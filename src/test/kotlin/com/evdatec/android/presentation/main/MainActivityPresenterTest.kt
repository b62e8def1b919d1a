/*
 * Runs MainActivity with the app's real dependency graph under Robolectric against a
 * StandInServer, and checks the work done at start. That covers session restore or expiry, socket
 * pings, PIN locking after time away, update dialogs from remote configuration, reporting the
 * device language and push-token registration. Each test first seeds state: tokens through
 * signedIn or storage, a PIN, or remote-config defaults. It then starts the activity, and start
 * returns a list that keeps collecting router commands. Because server replies arrive on OkHttp
 * threads while the presenter posts to the main looper, every wait goes through await, which idles
 * the looper between polls.
 */
package com.evdatec.android.presentation.main

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.security.crypto.EncryptedSharedPreferences
import app.callbacks2.NoOpCallbacks
import app.remoteconfig.RemoteConfigSource
import com.chibatching.kotpref.PreferencesProvider
import com.evdatec.android.R
import com.evdatec.android.cache.auth.AuthStorage
import com.evdatec.android.cache.base.Cryptographer
import com.evdatec.android.remote.base.model.ConfigImpl
import com.evdatec.android.v2.services.remoteconfiguration.model.AppVersion
import com.evdatec.android.v2.startscreen.navigation.StartScreen
import com.evdatec.android.view.injection.app.AppModule
import com.evdatec.android.view.main.navigation.screen.MainScreen
import com.evdatec.android.view.main.ui.activity.MainActivity
import com.evdatec.android.view.pincode.ui.fragment.PinCodeFragment
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import java.time.Duration
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Replace
import standin.AndroidKeyStore
import standin.StandInServer

/** The start's background jobs (MainActivityPresenter) with MainActivity and the Dagger graph, against StandInServer. */
@RunWith(RobolectricTestRunner::class)
class MainActivityPresenterTest {

    /**
     * Each test gets its own running server, since JUnit builds a new instance per test method;
     * stop shuts it down.
     */
    private val server = StandInServer().start()
    /**
     * A getter, so the application is read afresh on every use.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Installed before each test body, ahead of any use of the app's encrypted storage.
     */
    @Before
    fun deviceKeyStore() = AndroidKeyStore.install()

    @After
    fun stop() {
        // FirebaseRemoteConfig.getInstance is shared across tests, so the defaults a test sets are
        // cleared here and cannot leak into the next test.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        server.stop()
    }

    @Test
    fun `a stored session opens the socket session and then the main screen`() {
        signedIn("ann@example.org")
        val commands = start()
        // The restored session must end with a Replace to the main screen among the recorded
        // commands.
        assertTrue(await { commands.any { (it as? Replace)?.screen == MainScreen } })
    }

    @Test
    fun `a session the server no longer knows ends on the welcome screen`() {
        storage().apply {
            // Tokens the server never issued, so restoring the session fails.
            accessToken = "expired"
            refreshToken = "expired"
        }
        val commands = start()
        // An unknown session must end with a Replace to the start screen.
        assertTrue(await { commands.any { (it as? Replace)?.screen == StartScreen } })
    }

    @Test
    fun `a signed-in app pings the server every 30 seconds`() {
        signedIn("ann@example.org")
        val commands = start()
        assertTrue(await { commands.any { (it as? Replace)?.screen == MainScreen } })
        // No ping has been sent right after the main screen opens.
        assertEquals(0, server.socketMessages.count { it == "ping" })

        // Advances the main looper's clock by 30 seconds, which runs the delayed ping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertTrue(await { "ping" in server.socketMessages })
    }

    // The presenter times the absence with System.currentTimeMillis, which follows Robolectric's clock
    // only in instrumented classes.
    @Test
    @Config(instrumentedPackages = ["com.evdatec.android.presentation.main"])
    fun `a PIN locks the app at start and again after 15 minutes away, not after 10, and opens it again`() {
        signedIn("ann@example.org")
        // The PIN is stored in the form Cryptographer.encryptBase64 produces, trimmed of
        // surrounding whitespace.
        storage().pin = Cryptographer(context).encryptBase64("1234").trim()
        // setup takes the activity through create, start and resume.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(await { controller.get().supportFragmentManager.findFragmentById(R.id.main_container) is PinCodeFragment })
        // The first lock fragment is kept, so later checks can tell whether a new one replaced it.
        val lock = controller.get().supportFragmentManager.findFragmentById(R.id.main_container)

        awayFor(controller, Duration.ofMinutes(10))
        // 10 minutes is too short to lock again: the same fragment instance is still in place.
        assertSame(lock, controller.get().supportFragmentManager.findFragmentById(R.id.main_container))
        assertTrue(unlock(controller))

        // 16 minutes is past the 15-minute limit, so a new lock screen replaces the old one.
        awayFor(controller, Duration.ofMinutes(16))
        val relock = controller.get().supportFragmentManager.findFragmentById(R.id.main_container)
        assertTrue(relock is PinCodeFragment)
        assertNotSame(lock, relock)
        assertTrue(unlock(controller))
    }

    @Test
    fun `a newer build is offered, and an unsupported build gets no way to put off the update`() {
        // With latest 110 and supported 100 the dialog can be put off. With supported 110 the
        // negative button is hidden and the update cannot be put off.
        assertEquals(View.VISIBLE, updateDialog(latest = 110, supported = 100).getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
        assertEquals(View.GONE, updateDialog(latest = 110, supported = 110).getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
    }

    @Test
    fun `the update opens the store page when the remote version names no url`() {
        // The version JSON has no url field, so the positive button opens AppVersion.EMPTY.url,
        // which the started intent's data must equal.
        updateDialog(latest = 110, supported = 100).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AppVersion.EMPTY.url, shadowOf(context).nextStartedActivity.dataString)
    }

    @Test
    fun `the markets' remote configuration publishes the version and sandbox pairs it fetched`() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "version" to """{"latest_name":"2.0","latest_code":110}""",
            "markets" to """{"sandboxPairs":["BTC/USDT"]}"""))
        // The source is built directly from the shared config, with callbacks that do nothing.
        val source = RemoteConfigSource(FirebaseRemoteConfig.getInstance(), NoOpCallbacks())
        assertTrue(await { source.version.value.latestCode == 110 })
        // refresh publishes the sandbox pairs read from the markets value.
        assertEquals(listOf("BTC/USDT"), source.refresh.value)
    }

    @Test
    fun `the account's language follows the device's`() {
        val device = Locale.getDefault()
        // The default locale is process-wide, so it is restored in finally even if the steps in
        // between throw.
        Locale.setDefault(Locale.GERMAN)
        try {
            signedIn("ann@example.org")
            start()
            // The result of await is not asserted here; a missing language_id makes the assertion
            // below fail.
            await { server.account("ann@example.org")!!.profile.get("language_id") != null }
        } finally {
            Locale.setDefault(device)
        }
        // The expected id is the position of "de" in LANGUAGES plus one; for example, "de" at
        // index 0 would give 1.
        assertEquals(StandInServer.LANGUAGES.indexOf("de") + 1, server.account("ann@example.org")!!.profile.get("language_id").asInt)
    }

    @Test
    fun `the device's push token is registered for the account`() {
        signedIn("ann@example.org")
        start()
        val tokens = server.account("ann@example.org")!!.pushTokens
        assertTrue(await { tokens.isNotEmpty() })
        // The entry is keyed by the device's Firebase token and must carry the platform value 1.
        assertEquals(1, tokens[FirebaseMessaging.getInstance().token.result]?.platform)
    }

    /** Starts the app and records what reaches its router from then on. */
    private fun start(): List<Command> {
        val commands = mutableListOf<Command>()
        // The navigator is set right after setup, and the returned list keeps filling after start
        // returns, so callers poll it through await.
        Robolectric.buildActivity(MainActivity::class.java).setup().get().navigatorHolder.setNavigator { commands.addAll(it) }
        return commands
    }

    /** The app's own session storage, opened as AppModule opens it. */
    private fun storage() = AuthStorage(context, PreferencesProvider { appContext, name, _ ->
        EncryptedSharedPreferences.create(appContext, name, AppModule.getMasterKey(appContext),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
    })

    /** A session an earlier run left: an account signed up on the server, its tokens in the app's storage. */
    private fun signedIn(email: String) {
        val config = ConfigImpl()
        val body = """{"data":{"type":"users","attributes":{"email":"$email","password":"Secret123"}}}"""
        // Signs the account up by posting straight to the server at the app's configured base URL
        // and content type, without going through the app.
        val request = Request.Builder().url(config.baseUrl + "users").post(body.toRequestBody(config.contentType.toMediaType())).build()
        // use closes the response once its body has been parsed.
        val attributes = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()) }
            .asJsonObject.getAsJsonObject("data").getAsJsonObject("attributes")
        storage().apply {
            // The issued tokens go into the app's encrypted storage, so the next start restores
            // this session.
            accessToken = attributes.get("access_token").asString
            refreshToken = attributes.get("refresh_token").asString
        }
    }

    /** Types the PIN on the lock screen once it takes input; whether the main screen then opens. */
    private fun unlock(controller: ActivityController<MainActivity>): Boolean {
        val lock = controller.get().supportFragmentManager.findFragmentById(R.id.main_container) as PinCodeFragment
        // A non-empty title is the sign that the lock screen takes input.
        await { lock.binding.tvTitle.text.isNotEmpty() }
        val commands = mutableListOf<Command>()
        // A new navigator collects only the commands issued after the PIN is typed.
        controller.get().navigatorHolder.setNavigator { commands.addAll(it) }
        lock.binding.pinEntry.setText("1234")
        // Returns false if the main screen does not open within await's time limit.
        return await { commands.any { (it as? Replace)?.screen == MainScreen } }
    }

    private fun awayFor(controller: ActivityController<MainActivity>, time: Duration) {
        // Pausing and stopping the activity, then advancing the main looper's clock, gives a time
        // away of the given length before the app comes back.
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(time)
        controller.start().resume()
        // Lets the resume-time checks run before the caller looks at the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts the app with the version the remote configuration names, and returns the dialog it shows. */
    private fun updateDialog(latest: Int, supported: Int): AlertDialog {
        // Only the version key is set, with no url, so the update path falls back to the default.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("version" to
            """{"latest_name":"2.0","latest_code":$latest,"latest_supported_name":"1.9","latest_supported_code":$supported}"""))
        // The dialog that existed before start; the wait below needs a different one to appear.
        val before = ShadowDialog.getLatestDialog()
        start()
        assertTrue(await { ShadowDialog.getLatestDialog() !== before })
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /** Network replies arrive on OkHttp's threads and the presenter's work on the main looper. */
    private fun await(done: () -> Boolean): Boolean {
        // Up to 250 rounds of idling the main looper, checking, and sleeping 20 ms, about 5
        // seconds of sleep in total.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        // A timeout gives false instead of throwing, so callers wrap await in assertTrue where the
        // outcome matters.
        return false
    }
}
