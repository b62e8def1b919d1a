package app.chat.di;

import b20.g_2;
import b20.h_2;

import io.reactivex.Scheduler;

import environment.Environment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import okhttp3.OkHttpClient;

import x10.l_2;
import x10.m_2;

/**
 * Assembles the chat client from one builder. The web socket factory and the message and stream
 * adapter factories must be on the builder before the factories below read its fields and lists.
 */
public final class ChatClientProvider implements p20.b_2 {

    public final ChatModule module;
    public final n40.a_2<OkHttpClient> httpClient;
    public final n40.a_2<x10.c_2> lifecycleProvider;
    public final n40.a_2<Environment> environmentProvider;
    public final n40.a_2<x10.e_2.a_2> messageAdapterFactoryProvider;
    public final n40.a_2<l_2.a_2> streamAdapterFactoryProvider;

    public ChatClientProvider(
            ChatModule module,
            n40.a_2<OkHttpClient> httpClient,
            n40.a_2<x10.c_2> lifecycleProvider,
            n40.a_2<Environment> environmentProvider,
            n40.a_2<x10.e_2.a_2> messageAdapterFactoryProvider,
            n40.a_2<l_2.a_2> streamAdapterFactoryProvider) {
        this.module = module;
        this.httpClient = httpClient;
        this.lifecycleProvider = lifecycleProvider;
        this.environmentProvider = environmentProvider;
        this.messageAdapterFactoryProvider = messageAdapterFactoryProvider;
        this.streamAdapterFactoryProvider = streamAdapterFactoryProvider;
    }

    @Override
    public final Object get() {
        OkHttpClient client = httpClient.get();
        x10.c_2 lifecycle = this.lifecycleProvider.get();
        Environment environment = this.environmentProvider.get();
        x10.e_2.a_2 messageAdapterFactory = messageAdapterFactoryProvider.get();
        l_2.a_2 streamAdapterFactory = streamAdapterFactoryProvider.get();

        module.getClass();

        x10.f_2.a_2 builder = new x10.f_2.a_2();
        // This is the builder's own list, so the injected factory added now and the built-in
        // one added later land in the same list.
        ArrayList messageAdapterFactoryList = builder.d;
        messageAdapterFactoryList.add(messageAdapterFactory);
        m20.b_2 requestFactory = new m20.b_2(environment.socketUrl());
        l20.a_2 connectionEstablisher = new l20.a_2(client, requestFactory);
        builder.a = new l20.b_2.b_3(connectionEstablisher);
        ArrayList streamAdapterFactoryList = builder.e;
        streamAdapterFactoryList.add(streamAdapterFactory);
        builder.b = lifecycle;

        // The socket factory must be set before the connection factory is built, or this throws
        // IllegalStateException.
        m_2.b_2 webSocketFactory = builder.a;
        if (webSocketFactory == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        Scheduler scheduler = x10.f_2.a_2.i;
        a0.e_2 backoffStrategy = builder.c;
        z10.b_2.a_2 connectionFactory = new z10.b_2.a_2(lifecycle, webSocketFactory, backoffStrategy, scheduler);

        // The built-in entry is appended after the injected factory, so it is last in the list
        // handed to the resolver.
        messageAdapterFactoryList.add(new f20.a_2());
        Unit unit = Unit.INSTANCE;
        List messageAdapterFactories = r40.y_2.g0(messageAdapterFactoryList);
        b20.b_2 messageAdapterResolver = new b20.b_2(messageAdapterFactories);

        // The same applies here: the built-in factory follows the injected one.
        streamAdapterFactoryList.add(new i20.a_2());
        List streamAdapterFactories = r40.y_2.g0(streamAdapterFactoryList);
        h_2 streamAdapterResolver = new h_2(streamAdapterFactories);

        // The event mapper and send factories are built from the same message adapter resolver.
        b20.a_2.b_2 eventMapperFactory = new b20.a_2.b_2(messageAdapterResolver);
        b20.c_2.c_3.a_2 sendFactory = new b20.c_2.c_3.a_2(messageAdapterResolver);
        b20.c_2.b_2.a_2 receiveFactory = new b20.c_2.b_2.a_2(scheduler, eventMapperFactory, streamAdapterResolver);

        // The same platform instance goes to the service method executor factory and the client.
        c20.a_2 platform = builder.f;
        g_2.a_2 serviceMethodExecutorFactory = new g_2.a_2(platform, sendFactory, receiveFactory);

        y10.a_2.a_3 serviceFactory = new y10.a_2.a_3(connectionFactory, serviceMethodExecutorFactory);
        return new x10.f_2(platform, serviceFactory);
    }
}
