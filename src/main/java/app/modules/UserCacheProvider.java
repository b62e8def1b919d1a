package app.modules;

import app.auth4.AuthInterceptor;
import app.auth4.HeadersInterceptor;
import okhttp3.OkHttpClient;

/**
 * Factory of the app.* graph: the authorized Retrofit, whose client adds the request headers and
 * the session's authorization, with the graph's converter (the unauthorized one is
 * NetworkProvider's kind 2). The base URL is the REST setting the rest of the app reads.
 */
public final class UserCacheProvider implements p20.b_2 {
    public final javax.inject.Provider context;
    public final javax.inject.Provider environment;
    public final javax.inject.Provider headers;
    public final javax.inject.Provider authorization;
    public final javax.inject.Provider converterFactory;

    public UserCacheProvider(javax.inject.Provider context, javax.inject.Provider environment, javax.inject.Provider headers, javax.inject.Provider authorization, javax.inject.Provider converterFactory) {
        this.context = context;
        this.environment = environment;
        this.headers = headers;
        this.authorization = authorization;
        this.converterFactory = converterFactory;
    }

    @Override
    public final Object get() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.interceptors().add((HeadersInterceptor) this.headers.get());
        clientBuilder.interceptors().add((AuthInterceptor) this.authorization.get());
        t90.a0_2.b_2 apiBuilder = new t90.a0_2.b_2();
        apiBuilder.b(System.getProperty("exchange.rest.url", "https://api.id.exchange.example/api/v1/"));
        apiBuilder.a((v90.a_2) this.converterFactory.get());
        apiBuilder.b = new OkHttpClient(clientBuilder);
        return apiBuilder.c();
    }
}
