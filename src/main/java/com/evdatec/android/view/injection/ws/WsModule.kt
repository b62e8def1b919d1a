/*
 * Builds the application-scoped websocket stack: a Gson message adapter, an RxJava2 stream adapter
 * and an OkHttp client carrying RestInterceptor feed a Scarlet instance connecting to config.ws,
 * which generates the WsService that WsServiceWithObserver wraps. Scarlet's lifecycle keeps the
 * socket open only while the app is in the foreground and the logged-in lifecycle is started.
 */
package com.evdatec.android.view.injection.ws

import android.app.Application
import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.evdatec.android.remote.base.RestInterceptor
import com.evdatec.android.remote.base.model.Config
import com.evdatec.android.remote.ws.LoggedInLifecycle
import com.evdatec.android.v2.api.socket.wsservice.WsService
import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver
import com.evdatec.android.view.injection.app.ApplicationScope
import com.evdatec.android.view.injection.qualifiers.WsGson
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.MessageAdapter
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.StreamAdapter
import com.tinder.scarlet.lifecycle.android.AndroidLifecycle
import com.tinder.scarlet.messageadapter.gson.GsonMessageAdapter
import com.tinder.scarlet.streamadapter.rxjava2.RxJava2StreamAdapterFactory
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

@Module
class WsModule {
    @ApplicationScope
    @Provides
    internal fun provideMessageAdapterFactory(@WsGson gson: Gson): MessageAdapter.Factory =
        GsonMessageAdapter.Factory(gson)

    @ApplicationScope
    @Provides
    internal fun provideStreamAdapterFactory(): StreamAdapter.Factory =
        RxJava2StreamAdapterFactory()

    /**
     * RestInterceptor runs on every call made through this client, including the websocket upgrade
     * request that the Scarlet socket factory sends.
     */
    @ApplicationScope
    @Provides
    internal fun providesOkHttpClient(restInterceptor: RestInterceptor): OkHttpClient =
        OkHttpClient().newBuilder()
            .addInterceptor(restInterceptor)
            .build()

    @ApplicationScope
    @Provides
    internal fun provideWebSocketClient(
        client: OkHttpClient,
        lifecycle: Lifecycle,
        config: Config,
        messageAdapterFactory: MessageAdapter.Factory,
        streamAdapterFactory: StreamAdapter.Factory
    ): Scarlet =
        Scarlet.Builder()
            .addMessageAdapterFactory(messageAdapterFactory)
            .webSocketFactory(client.newWebSocketFactory(config.ws))
            .addStreamAdapterFactory(streamAdapterFactory)
            .lifecycle(lifecycle)
            .build()

    @WsGson
    @Provides
    fun provideGson(): Gson =
        GsonBuilder().create()


    /**
     * Requires the bound Context to be the Application, else the cast throws ClassCastException;
     * the combined lifecycle counts as started only when both inputs are.
     */
    @ApplicationScope
    @Provides
    fun provideLifecycle(context: Context, loggedInLifecycle: LoggedInLifecycle): Lifecycle =
        AndroidLifecycle.ofApplicationForeground(context as Application).combineWith(loggedInLifecycle)

    @ApplicationScope
    @Provides
    fun provideWsConnectionService(wsService: WsService) =
        WsServiceWithObserver(wsService)

    /**
     * Scarlet generates the WsService implementation; application scope keeps one instance, shared
     * with the WsServiceWithObserver wrapper.
     */
    @ApplicationScope
    @Provides
    fun provideService(scarlet: Scarlet): WsService =
        scarlet.create(WsService::class.java)
}
