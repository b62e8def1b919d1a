package app.items;

import android.app.Application;

import analytics2.AnalyticsProvider;
import app.analytics.AnalyticsTracker;
import app.auth.mapping.AuthProvider;
import app.chat.di.ChatModule;
import app.coroutines.AppDispatchers;
import javax.inject.Provider;
import app.di.ConfigSubjectProvider;
import app.http.LoggingInterceptor;
import app.http.interceptor.ConnectivityInterceptor;
import app.http.interceptor.ThrottleInterceptor;
import dagger.internal.Factory;
import app.net.Interceptor;
import app.platform.InterceptorChain;
import app.platform.ThrottleConfig;
import history.remote.HistoryRemoteDataSource;

/**
 * Type 0 builds a HistoryRepositoryImpl and type 1 builds an interceptor chain. Each constructor
 * fixes its own type, so dependency holds a Provider for type 0 and a ChatModule for type 1.
 */
public final class ApplicationProvider implements Factory {
    public final int type;
    public final Object dependency;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public ApplicationProvider(Provider provider) {
        ConfigSubjectProvider configSubjectProvider = ConfigSubjectProvider.InstanceHolder.INSTANCE;
        AnalyticsProvider analyticsProvider = AnalyticsProvider.InstanceHolder.INSTANCE;
        this.type = 0;
        this.firstProvider = provider;
        this.secondProvider = configSubjectProvider;
        this.dependency = analyticsProvider;
    }

    @Override
    public final Object get() {
        int i = this.type;
        Object obj = this.dependency;
        Provider provider = this.secondProvider;
        switch (i) {
            case 0:
                return new HistoryRepositoryImpl((HistoryRemoteDataSource) this.firstProvider.get(), (AppDispatchers) provider.get(), (AnalyticsTracker) ((Provider) obj).get());
            default:
                ChatModule chatModule = (ChatModule) obj;
                Application application = (Application) this.firstProvider.get();
                LoggingInterceptor loggingInterceptor = (LoggingInterceptor) provider.get();
                // Throws NullPointerException here if the module is null.
                chatModule.getClass();
                ThrottleConfig throttleConfig = new ThrottleConfig(1000L);
                // constructed only for its side effects; the instance is not kept
                new ThrottleInterceptor(application, throttleConfig);
                // The connectivity interceptor is appended to the throttle builder first and
                // logging is appended after it, so logging comes last in the chain.
                Interceptor interceptor = throttleConfig.builder.plus(new Interceptor[]{new ConnectivityInterceptor(application)});
                return ((InterceptorChain) interceptor).plus(new Interceptor[]{loggingInterceptor});
        }
    }

    public ApplicationProvider(ChatModule chatModule, Provider provider, AuthProvider authProvider) {
        this.type = 1;
        this.dependency = chatModule;
        this.firstProvider = provider;
        this.secondProvider = authProvider;
    }
}
