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
 * Assembles the chat client from one builder. The socket factory, listeners and interceptors must
 * be on the builder before the config objects below read its fields and lists.
 */
public final class ChatClientProvider implements p20.b_2 {

    public final ChatModule module;
    public final n40.a_2<OkHttpClient> httpClient;
    public final n40.a_2<x10.c_2> reconnectPolicy;
    public final n40.a_2<Environment> environmentProvider;
    public final n40.a_2<x10.e_2.a_2> listenerProvider;
    public final n40.a_2<l_2.a_2> interceptorProvider;

    public ChatClientProvider(
            ChatModule module,
            n40.a_2<OkHttpClient> httpClient,
            n40.a_2<x10.c_2> reconnectPolicy,
            n40.a_2<Environment> environmentProvider,
            n40.a_2<x10.e_2.a_2> listenerProvider,
            n40.a_2<l_2.a_2> interceptorProvider) {
        this.module = module;
        this.httpClient = httpClient;
        this.reconnectPolicy = reconnectPolicy;
        this.environmentProvider = environmentProvider;
        this.listenerProvider = listenerProvider;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public final Object get() {
        OkHttpClient client = httpClient.get();
        x10.c_2 reconnectPolicy = this.reconnectPolicy.get();
        Environment environment = this.environmentProvider.get();
        x10.e_2.a_2 listener = listenerProvider.get();
        l_2.a_2 interceptor = interceptorProvider.get();

        module.getClass();

        x10.f_2.a_2 builder = new x10.f_2.a_2();
        // arrayList is the builder's own list, so the injected listener added now and the built-in
        // one added later land in the same list.
        ArrayList arrayList = builder.d;
        arrayList.add(listener);
        m20.b_2 request = new m20.b_2(environment.socketUrl());
        l20.a_2 connectionEstablisher = new l20.a_2(client, request);
        builder.a = new l20.b_2.b_3(connectionEstablisher);
        ArrayList arrayList2 = builder.e;
        arrayList2.add(interceptor);
        builder.b = reconnectPolicy;

        // The socket factory must be set before the socket config is built. Otherwise this throws
        // IllegalStateException.
        m_2.b_2 webSocketFactory = builder.a;
        if (webSocketFactory == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        Scheduler scheduler = x10.f_2.a_2.i;
        a0.e_2 backoffStrategy = builder.c;
        z10.b_2.a_2 socketConfig = new z10.b_2.a_2(reconnectPolicy, webSocketFactory, backoffStrategy, scheduler);

        // The built-in entry is appended after the injected listener, so it is last in the list
        // handed to the chain.
        arrayList.add(new f20.a_2());
        Unit unit = Unit.INSTANCE;
        List interceptors = r40.y_2.g0(arrayList);
        b20.b_2 chain = new b20.b_2(interceptors);

        // The same applies here: the built-in interceptor follows the injected one.
        arrayList2.add(new i20.a_2());
        List streamAdapterFactories = r40.y_2.g0(arrayList2);
        h_2 streamAdapterResolver = new h_2(streamAdapterFactories);

        // Push and pull are built from the same chain object.
        b20.a_2.b_2 push = new b20.a_2.b_2(chain);
        b20.c_2.c_3.a_2 pull = new b20.c_2.c_3.a_2(chain);
        b20.c_2.b_2.a_2 listener1 = new b20.c_2.b_2.a_2(scheduler, push, streamAdapterResolver);

        // The same store instance goes to both the core config and the client itself.
        c20.a_2 store = builder.f;
        g_2.a_2 coreConfig = new g_2.a_2(store, pull, listener1);

        y10.a_2.a_3 config = new y10.a_2.a_3(socketConfig, coreConfig);
        return new x10.f_2(store, config);
    }
}
