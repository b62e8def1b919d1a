/*
 * Runs the socket session end to end under Robolectric against a StandInServer started for each
 * test. The WebSocket service is assembled through WsModule's own provider methods, so the Scarlet
 * and OkHttp stack really connects to config.ws. The socket opens only after authStatusBus reports
 * LOGGED_IN and an activity is in the foreground, and openSocket arranges both before any
 * repository call. The first test follows the start-up order: setUserAgent, a REST sign-up,
 * authWithAccessToken with the returned session id, then pingPong. The second checks that a
 * rejected token comes back as a KickNetworkServiceError flagged as an auth error.
 */
package com.evdatec.android.v2.api.socket.renvidor

import android.app.Activity
import android.app.Application
import com.evdatec.android.domain.auth.model.AuthStatus
import com.evdatec.android.remote.base.RestInterceptor
import com.evdatec.android.remote.base.model.ConfigImpl
import com.evdatec.android.remote.ws.LoggedInLifecycle
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.api.socket.renvidor.data.RenviDorRemoteDataSourceImpl
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepositoryImpl
import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver
import com.evdatec.android.view.injection.ws.WsModule
import com.google.gson.JsonParser
import io.reactivex.processors.BehaviorProcessor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer

/** Opens the socket session the way the start does: setUserAgent, auth with an access token, ping. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RenviDorSessionTest {

    /**
     * The server starts as the test object is built, before the WsModule graph below reads config,
     * and it is stopped after each test.
     */
    private val server = StandInServer().start()
    private val config = ConfigImpl()
    /**
     * A BehaviorProcessor replays its latest item to late subscribers, so the LOGGED_IN sent in
     * openSocket reaches the lifecycle even if the lifecycle subscribes afterwards.
     */
    private val authStatusBus = BehaviorProcessor.create<AuthStatus>()

    /** WsService as WsModule builds it: Scarlet over OkHttp on config.ws, alive while foreground and logged in. */
    private val wsService = WsModule().run {
        // Combines the application's lifecycle with LoggedInLifecycle over authStatusBus, so both
        // must allow it before Scarlet connects.
        val lifecycle = provideLifecycle(RuntimeEnvironment.getApplication(), LoggedInLifecycle(authStatusBus, MutableStateFlow(false)))
        val scarlet = provideWebSocketClient(providesOkHttpClient(RestInterceptor(config)), lifecycle, config,
            provideMessageAdapterFactory(provideGson()), provideStreamAdapterFactory())
        provideWsConnectionService(provideService(scarlet))
    }
    /**
     * The data source and the repository each take the Dispatchers object itself rather than a
     * single dispatcher.
     */
    private val repository = RenviDorRepositoryImpl(RenviDorRemoteDataSourceImpl(wsService, Dispatchers), Dispatchers)

    @After
    fun stop() = server.stop()

    @Test
    fun sessionOpensAndAuthenticatesOverTheSocket() = runBlocking {
        openSocket()
        // As at the start, a REST call comes between the socket opening and the first socket request.
        val (userId, accessToken) = signUp()
        // setUserAgent returns the session id, which must be positive. It is then XORed with a
        // fixed constant and passed with the token, and authWithAccessToken must answer with the
        // id of the user just signed up.
        val sessionId = repository.setUserAgent(config.defaultUserAgent)
        assertTrue(sessionId > 0)
        assertEquals(userId, repository.authWithAccessToken(accessToken, sessionId.xor(0xef80d8d)))
        // One ping and pong round on the authenticated session is expected to return 1.
        assertEquals(1, repository.pingPong())
    }

    @Test
    fun rejectedTokenIsThrownAsAnAuthError() = runBlocking {
        openSocket()
        // assertThrows takes a plain lambda, so a nested runBlocking is needed to call the
        // suspending method inside it.
        val error = assertThrows(KickNetworkServiceError::class.java) {
            // No session id is passed here, so the test checks only that the token itself is
            // rejected.
            runBlocking { repository.authWithAccessToken("not-a-token", null) }
        }
        assertEquals(KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR, error.code)
        assertTrue(error.isAuthError)
    }

    /** The socket opens once the app is in the foreground and the user is logged in. */
    private suspend fun openSocket() {
        // The login status is sent before the activity starts, so the lifecycle has both of its
        // conditions as soon as the app is in the foreground.
        authStatusBus.onNext(AuthStatus.LOGGED_IN)
        Robolectric.buildActivity(Activity::class.java).setup()
        // Waits up to 10 seconds for the Connected state; a timeout throws and fails the test
        // instead of hanging it.
        withTimeout(10_000) {
            wsService.connectionOpenedFlow.first { it is WsServiceWithObserver.ConnectionState.Connected }
        }
    }

    /** A REST sign-up on the stand-in; returns the new user's id and access token. */
    private fun signUp(): Pair<String, String> {
        val body = """{"data":{"type":"users","attributes":{"email":"ws@example.com","password":"Secret123"}}}"""
        val request = Request.Builder().url(config.baseUrl + "users")
            .post(body.toRequestBody(config.contentType.toMediaType())).build()
        // execute runs the call synchronously, and use closes the response once its body has been
        // parsed. body!! fails at once if the reply has no body.
        val attributes = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()) }
            .asJsonObject.getAsJsonObject("data").getAsJsonObject("attributes")
        return attributes.get("id").asString to attributes.get("access_token").asString
    }
}
