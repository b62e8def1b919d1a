/*
 * Builds one of two objects for dependency injection, chosen by which constructor made the
 * instance. The one-provider constructor sets type 0, and get() returns a new
 * HistoryRepositoryImpl. The three-argument constructor sets type 1, and get() returns the chat
 * socket's combined lifecycle. The dependency and provider fields change meaning with the type, so
 * get() casts each one according to it.
 */
package app.items;

import android.app.Application;

import analytics2.AnalyticsProvider;
import app.auth.mapping.AuthProvider;
import app.chat.di.ChatModule;
import javax.inject.Provider;
import app.di.ConfigSubjectProvider;
import dagger.internal.Factory;
import com.evdatec.android.v2.api.socket.history.model.mappers.HistoryDataMapper;
import com.tinder.scarlet.Lifecycle;
import com.tinder.scarlet.lifecycle.android.AndroidLifecycle;
import history.remote.HistoryRemoteDataSource;
import kotlinx.coroutines.Dispatchers;

public final class ApplicationProvider implements Factory {
    public final int type;
    public final Object dependency;
    public final Provider firstProvider;
    public final Provider secondProvider;

    /**
     * Type 0 fixes the second and third sources to singletons. The ConfigSubjectProvider instance
     * is read as the Dispatchers source. The AnalyticsProvider instance, held in dependency, is
     * called as the mapper provider.
     */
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
                return new HistoryRepositoryImpl((HistoryRemoteDataSource) this.firstProvider.get(), (Dispatchers) provider.get(), (HistoryDataMapper) ((Provider) obj).get());
            default:
                ChatModule chatModule = (ChatModule) obj;
                Application application = (Application) this.firstProvider.get();
                Lifecycle loggedInLifecycle = (Lifecycle) provider.get();
                // This only checks chatModule for null: calling getClass on null throws
                // NullPointerException before the lifecycle is built.
                chatModule.getClass();
                // The socket runs while the application is in the foreground (throttled by 1000 ms,
                // the library's default) and the user is logged in.
                return AndroidLifecycle.INSTANCE.ofApplicationForeground(application).combineWith(loggedInLifecycle);
        }
    }

    /**
     * Type 1 takes the application from the first provider and the logged-in lifecycle from the
     * AuthProvider.
     */
    public ApplicationProvider(ChatModule chatModule, Provider provider, AuthProvider authProvider) {
        this.type = 1;
        this.dependency = chatModule;
        this.firstProvider = provider;
        this.secondProvider = authProvider;
    }
}
