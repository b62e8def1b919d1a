package com.evdatec.android.presentation.sign_in_with_email

import android.app.Application
import android.os.Looper
import androidx.room.Room
import com.chibatching.kotpref.PreferencesProvider
import com.evdatec.android.R
import com.evdatec.android.cache.auth.AuthCacheDataSourceImpl
import com.evdatec.android.cache.auth.AuthStorage
import com.evdatec.android.cache.auth.mapper.SessionDataMapper
import com.evdatec.android.cache.base.ClearableLocalUserPreferences
import com.evdatec.android.cache.base.Cryptographer
import com.evdatec.android.cache.common.AppDatabase
import com.evdatec.android.cache.profile.ProfileCacheDataSourceImpl
import com.evdatec.android.data.auth.repository.AuthRepositoryImpl
import com.evdatec.android.data.profile.repository.ProfileRepositoryImpl
import com.evdatec.android.domain.auth.interactor.AuthInteractor
import com.evdatec.android.domain.auth.model.AuthStatus
import com.evdatec.android.domain.captcha.model.CaptchaData
import com.evdatec.android.domain.captcha.model.CaptchaType
import com.evdatec.android.domain.profile.interactor.ProfileInteractor
import com.evdatec.android.presentation.pincode.PinCodePresenter
import com.evdatec.android.presentation.pincode.PinCodeView
import com.evdatec.android.remote.auth.AuthRemoteDataSourceImpl
import com.evdatec.android.remote.auth.service.AuthService
import com.evdatec.android.remote.auth.service.InternalAuthService
import com.evdatec.android.remote.base.AuthInterceptor
import com.evdatec.android.remote.base.RestInterceptor
import com.evdatec.android.remote.base.mapper.HttpErrorMapper
import com.evdatec.android.remote.base.model.ConfigImpl
import com.evdatec.android.remote.profile.ProfileRemoteDataSourceImpl
import com.evdatec.android.remote.profile.service.ProfileService
import com.evdatec.android.remote.ws.LoggedInLifecycle
import com.evdatec.android.v2.api.socket.renvidor.data.RenviDorRemoteDataSourceImpl
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepositoryImpl
import com.evdatec.android.view.injection.network.NetworkModule
import com.evdatec.android.view.injection.ws.WsModule
import com.evdatec.android.view.pincode.navigation.PinCodeScreen
import com.google.gson.Gson
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.locks.ReentrantReadWriteLock
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace
import standin.StandInServer

/**
 * Signs in through SignInWithEmailPresenter and then creates and checks a PIN through
 * PinCodePresenter, over the data path built as the Dagger modules build it (see
 * StandInSignUpTest) against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInThenPinCodeTest {

    // Started first: it sets exchange.rest.url, which ConfigImpl reads.
    private val server = StandInServer().start()
    private val context = RuntimeEnvironment.getApplication()
    private val config = ConfigImpl()
    private val lock = ReentrantReadWriteLock()
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val authStorage = AuthStorage(context, PreferencesProvider { appContext, name, mode -> appContext.getSharedPreferences(name, mode) })
    private val json = NetworkModule.provideJsonFactory()
    private val restInterceptor = RestInterceptor(config)
    private val retrofit = NetworkModule.provideRetrofit(config, restInterceptor, AuthInterceptor(lock, authStorage, config, Gson()), json)
    private val authRepository = AuthRepositoryImpl(
        AuthRemoteDataSourceImpl(NetworkModule.provideAuthRetrofit(config, restInterceptor, json).create(AuthService::class.java), retrofit.create(InternalAuthService::class.java)),
        AuthCacheDataSourceImpl(authStorage, database.authDao, SessionDataMapper(), Cryptographer(context), lock)
    )
    private val profileInteractor = ProfileInteractor(ProfileRepositoryImpl(
        ProfileRemoteDataSourceImpl(retrofit.create(ProfileService::class.java)),
        ProfileCacheDataSourceImpl(database.profileDao, Provider<ClearableLocalUserPreferences> { error("not cleared here") })
    ))
    private val authStatusBus = BehaviorProcessor.create<AuthStatus>()
    private val pinBus = BehaviorProcessor.create<Boolean>()
    private val renviDorRepository = WsModule().run {
        val lifecycle = provideLifecycle(context, LoggedInLifecycle(authStatusBus, MutableStateFlow(false)))
        val scarlet = provideWebSocketClient(providesOkHttpClient(restInterceptor), lifecycle, config,
            provideMessageAdapterFactory(provideGson()), provideStreamAdapterFactory())
        RenviDorRepositoryImpl(RenviDorRemoteDataSourceImpl(provideWsConnectionService(provideService(scarlet)), Dispatchers), Dispatchers)
    }
    private val errorMapper = HttpErrorMapper(Gson())
    private val authInteractor = AuthInteractor(authRepository, errorMapper, Provider { profileInteractor }, renviDorRepository, authStatusBus, config, pinBus)

    private val cicerone = Cicerone.create()
    private val commands = mutableListOf<Command>()

    init {
        cicerone.navigatorHolder.setNavigator { commands += it }
        authRepository.signUpWithEmail("ann@example.org", "secret", CaptchaData("abcd", "1", CaptchaType.SIGN_UP)).blockingGet()
        authRepository.logout().blockingAwait()
    }

    @After
    fun stop() = server.stop()

    private class SignInView : SignInWithEmailView {
        val states = mutableListOf<SignInWithEmailView.State>()
        override fun setState(state: SignInWithEmailView.State) {
            states += state
        }
    }

    private class PinView : PinCodeView {
        var current: PinCodeView.State? = null
        var fingerPrintActivationShown = false
        override fun setState(state: PinCodeView.State) {
            current = state
        }
        override fun showError(text: Int) = Unit
        override fun clearPinInput() = Unit
        override fun showFingerPrintIfAvailable() = Unit
        override fun showFingerPrintActivation() {
            fingerPrintActivationShown = true
        }
    }

    private fun signInPresenter() = SignInWithEmailPresenter(cicerone.router, authInteractor, errorMapper,
        PublishSubject.create(), Schedulers.trampoline(), Schedulers.trampoline(), MutableStateFlow(true))

    /** Opens the PIN screen of the given type and waits until it is ready for input. */
    private fun pinPresenter(type: PinCodeView.PinCodeScreenType, view: PinView = PinView()) =
        PinCodePresenter(cicerone.router, authInteractor, profileInteractor, authStatusBus, errorMapper, pinBus,
            Schedulers.trampoline(), Schedulers.trampoline()).apply {
            attachView(view)
            setData(type, false, PinCodePresenter.UserFlow.LOG_IN)
            waitUntil { view.current is PinCodeView.State.Data }
        }

    /** The REST calls answer on OkHttp's threads and the PIN check in the presenter's scope on the main looper. */
    private fun waitUntil(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun `a wrong password shows the server's message and the right one opens PIN creation`() {
        val presenter = signInPresenter()
        val view = SignInView()
        presenter.attachView(view)
        presenter.setEmail("ann@example.org")
        presenter.setPassword("wrong")
        presenter.signInWithEmail()
        waitUntil { view.states.last() is SignInWithEmailView.State.Data }

        assertEquals(SignInWithEmailView.State.Error("Wrong e-mail or password", R.string.error_generic), view.states[view.states.size - 2])
        assertTrue(commands.isEmpty())

        presenter.setPassword("secret")
        presenter.signInWithEmail()
        waitUntil { commands.isNotEmpty() }

        assertTrue((commands.last() as Replace).screen is PinCodeScreen)
    }

    @Test
    fun `a PIN entered twice is saved and then opens the app when entered again`() {
        authRepository.signInWithEmail("ann@example.org", "secret", null).blockingGet()

        pinPresenter(PinCodeView.PinCodeScreenType.CREATION).handlePinCode("1234")
        assertTrue((commands.last() as Forward).screen is PinCodeScreen)

        val repeatView = PinView()
        pinPresenter(PinCodeView.PinCodeScreenType.Repeat("1234"), repeatView).handlePinCode("1234")
        waitUntil { repeatView.fingerPrintActivationShown }
        assertEquals(true, pinBus.value)
        assertTrue(repeatView.fingerPrintActivationShown)

        pinPresenter(PinCodeView.PinCodeScreenType.VERIFICATION).handlePinCode("1234")
        waitUntil { authStatusBus.value != null }
        assertEquals(AuthStatus.LOGGED_IN, authStatusBus.value)
    }
}
