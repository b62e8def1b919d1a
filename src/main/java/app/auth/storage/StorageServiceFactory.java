package app.auth.storage;

import android.content.Context;
import com.chibatching.kotpref.PreferencesProvider;
import com.evdatec.android.cache.auth.AuthStorage;
import com.evdatec.android.view.injection.app.AppWidePreferencesModule;

/**
 * Factory of the app.* graph over the context and the preferences opener: kind 0 gives the stored
 * session tokens (AuthStorage), 2 the stored chart parameters of the markets pair screen.
 */
public final class StorageServiceFactory implements p20.b_2 {
    public final javax.inject.Provider context;
    public final javax.inject.Provider opener;
    public final int kind;

    public StorageServiceFactory(javax.inject.Provider context, javax.inject.Provider opener, int kind) {
        this.context = context;
        this.opener = opener;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.context.get();
        PreferencesProvider opener = (PreferencesProvider) this.opener.get();
        switch (this.kind) {
            case 0:
                return new AuthStorage(context, opener);
            default:
                return AppWidePreferencesModule.provideMarketsPairChartParametersLocalStorage(context, opener);
        }
    }
}
