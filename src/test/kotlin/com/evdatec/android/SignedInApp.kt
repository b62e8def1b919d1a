package com.evdatec.android

import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.security.crypto.EncryptedSharedPreferences
import com.chibatching.kotpref.PreferencesProvider
import com.evdatec.android.cache.auth.AuthStorage
import com.evdatec.android.view.injection.app.AppModule
import com.evdatec.android.view.main.navigation.screen.MainScreen
import com.evdatec.android.view.main.ui.activity.MainActivity
import com.evdatec.android.view.profile.navigation.ProfileScreen
import com.evdatec.android.view.profile.ui.fragment.ProfileFragment
import com.evdatec.android.wallet.clickText
import com.facebook.FacebookSdk
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace
import standin.AndroidKeyStore
import standin.StandInServer

/**
 * Test support: the app started with the session an earlier sign-in left (an account on the
 * stand-in server, its tokens in the app's storage), once its socket session is up and it has
 * picked the main screen. Screens are then opened in MainActivity through its navigator; what they
 * send to the router afterwards is recorded in [commands] instead of being carried out.
 */
class SignedInApp(val email: String = "ann@example.org", val password: String = "Secret12") {
    val server = StandInServer().start()
    val commands = mutableListOf<Command>()
    private val controller: ActivityController<MainActivity>
    val activity: MainActivity

    init {
        AndroidKeyStore.install()
        resumeComposeDispatcher()
        // Robolectric doesn't run the manifest's FacebookInitProvider: what it does, from the manifest's values.
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication())
        val body = """{"data":{"type":"users","attributes":{"email":"$email","password":"$password"}}}"""
        val request = Request.Builder().url(server.restUrl + "users").post(body.toRequestBody(StandInServer.MEDIA_TYPE.toMediaType())).build()
        val session = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()) }
            .asJsonObject.getAsJsonObject("data").getAsJsonObject("attributes")
        // The app's own session storage, opened as AppModule opens it.
        AuthStorage(RuntimeEnvironment.getApplication(), PreferencesProvider { context, name, _ ->
            EncryptedSharedPreferences.create(context, name, AppModule.getMasterKey(context),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
        }).apply {
            accessToken = session.get("access_token").asString
            refreshToken = session.get("refresh_token").asString
        }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        activity.navigatorHolder.setNavigator { commands.addAll(it) }
        waitUntil { commands.any { (it as? Replace)?.screen == MainScreen } }
        commands.clear()
    }

    /** Opens the screen as the router's Forward would and returns its fragment once it is started. */
    inline fun <reified F : Fragment> open(screen: SupportAppScreen): F {
        activity.fragmentCallbacks.applyCommands(arrayOf(Forward(screen)))
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.main_container) as F
    }

    /** Opens the profile hub, the way in to the account screens, once it shows the signed-in user (this caches the profile). */
    fun openProfile(): ProfileFragment = open<ProfileFragment>(ProfileScreen).also { fragment ->
        waitUntil { email in fragment.binding.profileList.drawnRows().firstOrNull().orEmpty() }
    }

    /** Clicks the Compose element showing [label] in a fragment whose root holds one ComposeView. */
    fun clickText(fragment: Fragment, label: String) = (fragment.requireView() as ViewGroup).getChildAt(0).clickText(label)

    /** REST replies arrive on OkHttp's threads and socket replies later still: runs the main looper until done. */
    fun waitUntil(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** Ends the activity too: AppCompat keeps live activities in a static list that outlasts the test. */
    fun stop() {
        controller.pause().stop().destroy()
        server.stop()
    }
}

/** The fragment's own presenter (or view model), from the store and factory the fragment uses. */
inline fun <reified P : ViewModel> Fragment.presenter(): P =
    ViewModelProvider(this, javaClass.getMethod("getViewModelFactory").invoke(this) as ViewModelProvider.Factory)[P::class.java]
