/*
 * Builds the auth and profile data layers by hand against StandInServer. One test signs up, logs
 * out, checks that a wrong password fails, signs in and reads the profile from the network and
 * then from Room. The other test sends a request for an unknown path through the app-side
 * AuthInterceptor and checks that the 404 body can still be read. A new server starts with each
 * test instance and is stopped after it.
 */
package com.evdatec.android.data.auth.repository

import android.app.Application
import androidx.room.Room
import app.auth4.AuthInterceptor as AppAuthInterceptor
import app.callbacks2.NoOpCallbacks
import com.chibatching.kotpref.PreferencesProvider
import com.evdatec.android.cache.auth.AuthCacheDataSourceImpl
import com.evdatec.android.cache.auth.AuthStorage
import com.evdatec.android.cache.auth.mapper.SessionDataMapper
import com.evdatec.android.cache.base.ClearableLocalUserPreferences
import com.evdatec.android.cache.base.Cryptographer
import com.evdatec.android.cache.common.AppDatabase
import com.evdatec.android.cache.profile.ProfileCacheDataSourceImpl
import com.evdatec.android.data.profile.repository.ProfileRepositoryImpl
import com.evdatec.android.domain.captcha.model.CaptchaData
import com.evdatec.android.domain.captcha.model.CaptchaType
import com.evdatec.android.remote.auth.AuthRemoteDataSourceImpl
import com.evdatec.android.remote.auth.service.AuthService
import com.evdatec.android.remote.auth.service.InternalAuthService
import com.evdatec.android.remote.base.AuthInterceptor
import com.evdatec.android.remote.base.RestInterceptor
import com.evdatec.android.remote.base.model.ConfigImpl
import com.evdatec.android.remote.profile.ProfileRemoteDataSourceImpl
import com.evdatec.android.remote.profile.service.ProfileService
import com.evdatec.android.view.injection.network.NetworkModule
import com.google.gson.Gson
import java.util.concurrent.locks.ReentrantReadWriteLock
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import standin.StandInServer

/**
 * Builds the auth and profile data path as the Dagger modules do (the encrypted preferences opener
 * needs a key store, so plain preferences stand in) and runs it against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StandInSignUpTest {

    // Started first: it sets exchange.rest.url, which ConfigImpl reads.
    private val server = StandInServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun `an account that signs up signs in and reads its profile back`() {
        val context = RuntimeEnvironment.getApplication()
        val config = ConfigImpl()
        // This one lock goes to both AuthInterceptor and AuthCacheDataSourceImpl, so the token
        // reads and writes on the two sides share it.
        val lock = ReentrantReadWriteLock()
        // Main-thread queries are allowed because the repositories are driven with blocking calls
        // from the test thread.
        val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val authStorage = AuthStorage(context, PreferencesProvider { appContext, name, mode -> appContext.getSharedPreferences(name, mode) })
        val json = NetworkModule.provideJsonFactory()
        val restInterceptor = RestInterceptor(config)
        // Only this Retrofit carries AuthInterceptor. AuthService uses authRetrofit, which does
        // not, while InternalAuthService and ProfileService use this one.
        val retrofit = NetworkModule.provideRetrofit(config, restInterceptor, AuthInterceptor(lock, authStorage, config, Gson()), json)
        val authRetrofit = NetworkModule.provideAuthRetrofit(config, restInterceptor, json)
        val auth = AuthRepositoryImpl(
            AuthRemoteDataSourceImpl(authRetrofit.create(AuthService::class.java), retrofit.create(InternalAuthService::class.java)),
            AuthCacheDataSourceImpl(authStorage, database.authDao, SessionDataMapper(), Cryptographer(context), lock)
        )
        val profiles = ProfileRepositoryImpl(
            ProfileRemoteDataSourceImpl(retrofit.create(ProfileService::class.java)),
            ProfileCacheDataSourceImpl(database.profileDao, Provider<ClearableLocalUserPreferences> { error("not cleared here") })
        )

        // blockingGet rethrows any error, so a failed sign-up fails the test here.
        auth.signUpWithEmail("ann@example.org", "secret", CaptchaData("abcd", "1", CaptchaType.SIGN_UP)).blockingGet()
        // Logging out drops the session from sign-up, so the next sign-in starts with no tokens.
        auth.logout().blockingAwait()
        // await() blocks until the call ends; the wrong password must end in an HttpException, not
        // a value.
        auth.signInWithEmail("ann@example.org", "wrong", null).test().await().assertError(HttpException::class.java)
        auth.signInWithEmail("ann@example.org", "secret", null).blockingGet()

        assertEquals("ann@example.org", profiles.getProfile().blockingGet().profile.email)
        // The cached read comes after getProfile, so it passes only if the network read stored the
        // profile in Room.
        assertEquals("ann@example.org", profiles.getCachedProfile().blockingGet().profile.email)
    }

    @Test
    fun `an error reply passes the app-side auth interceptor with its body still readable`() {
        val authStorage = AuthStorage(RuntimeEnvironment.getApplication(), PreferencesProvider { appContext, name, mode -> appContext.getSharedPreferences(name, mode) })
        // AppAuthInterceptor is the import alias for app.auth4's interceptor, a different class
        // from the one the first test uses.
        val client = OkHttpClient.Builder().addInterceptor(AppAuthInterceptor(ReentrantReadWriteLock(), authStorage, NoOpCallbacks(), Gson())).build()

        // use() closes the response even if an assertion inside fails.
        client.newCall(Request.Builder().url(server.restUrl + "no-such-call").build()).execute().use {
            assertEquals(404, it.code)
            assertTrue("Not in the stand-in" in it.body!!.string())
        }
    }
}
