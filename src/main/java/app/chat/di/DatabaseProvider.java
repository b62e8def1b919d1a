/*
 * Builds either an OkHttpClient carrying the headers interceptor or the chat database, depending
 * on kind. The first constructor argument is the module of the chosen case and is cast per case,
 * while target supplies that case's single dependency.
 */
package app.chat.di;

import a5.t_2;

import android.content.Context;

import chatsdk.ChatStorageModule;

import app.auth4.HeadersInterceptor;

import ru.eltebex.chat_sdk.data.repository._extra.ChatDatabase;

import okhttp3.OkHttpClient;

public final class DatabaseProvider implements p20.b_2 {
    public final int kind;
    public final Object contextProvider;
    public final n40.a_2 target;

    public DatabaseProvider(Object obj, n40.a_2 provider, int i) {
        this.kind = i;
        this.contextProvider = obj;
        this.target = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    ChatModule module = (ChatModule) this.contextProvider;
                    HeadersInterceptor interceptor = (HeadersInterceptor) this.target.get();
                    module.getClass();
                    // The default client is copied into a builder, the interceptor is appended to
                    // its application interceptors, and a new client is built on every get, so
                    // each caller gets a separate instance.
                    OkHttpClient baseClient = new OkHttpClient();
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder(baseClient);
                    clientBuilder.interceptors().add(interceptor);
                    return new OkHttpClient(clientBuilder);
                }
            default:
                {
                    ChatStorageModule module = (ChatStorageModule) this.contextProvider;
                    Context context = (Context) this.target.get();
                    module.getClass();
                    // The context, the ChatDatabase class and the name eltebex_chat_sdk go to
                    // t_2.a, and the result of its a call is cast to ChatDatabase.
                    return (ChatDatabase) t_2.a(context, ChatDatabase.class, "eltebex_chat_sdk").a();
                }
        }
    }
}
