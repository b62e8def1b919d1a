/*
 * Builds one of three things per kind: a MosaicDependencies from three mappers, a
 * StakingRepositoryImpl from a remote source, a mapper and dispatchers, or an API object over a
 * dedicated HTTP client. The three suppliers are generic, which types they must yield depends on
 * kind, and each get builds a new object.
 */
package app.mosaic.dependencies;

import accounts.AccountMapper;

import environment.Environment;

import app.auth4.HeadersInterceptor;

import app.orders.OrderMapper;

import mapping.SessionMapper;

import staking.remote.StakingRemoteDataSource;

import staking.mapper.StakingMapper;

import app.staking.StakingRepositoryImpl;

import t90.a0_2;

import u90.g_2;

import okhttp3.OkHttpClient;

import kotlinx.coroutines.Dispatchers;

public final class NetworkProvider implements p20.b_2 {
    public final int kind;
    public final n40.a_2 first;
    public final n40.a_2 second;
    public final n40.a_2 third;

    public NetworkProvider(n40.a_2 provider, n40.a_2 provider2, n40.a_2 provider3, int i) {
        this.kind = i;
        this.first = provider;
        this.second = provider2;
        this.third = provider3;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new MosaicDependencies((AccountMapper) this.first.get(), (SessionMapper) this.second.get(), (OrderMapper) this.third.get());
            case 1:
                return new StakingRepositoryImpl((StakingRemoteDataSource) this.first.get(), (StakingMapper) this.second.get(), (Dispatchers) this.third.get());
            default:
                {
                    Environment environment = (Environment) this.first.get();
                    HeadersInterceptor interceptor = (HeadersInterceptor) this.second.get();
                    v90.a_2 converterFactory = (v90.a_2) this.third.get();
                    // The default case starts from a fresh OkHttpClient.Builder rather than an
                    // existing client, so only the headers interceptor is added to its settings.
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    clientBuilder.interceptors().add(interceptor);
                    OkHttpClient client = new OkHttpClient(clientBuilder);
                    a0_2.b_2 apiBuilder = new a0_2.b_2();
                    // The base URL comes from environment.apiUrl. After it, a g_2 entry is
                    // appended to the builder's e list, then the converter factory is passed to a,
                    // the client is set last, and c produces the result.
                    apiBuilder.b(environment.apiUrl());
                    apiBuilder.e.add(new g_2());
                    apiBuilder.a(converterFactory);
                    apiBuilder.b = client;
                    return apiBuilder.c();
                }
        }
    }
}
