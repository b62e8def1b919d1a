/*
 * Builds one of four objects on each get, chosen by classId, from the values of two injected
 * providers. The types those providers must supply depend on the id.
 */
package app.auth.storage;

import android.content.Context;

import com.chibatching.kotpref.PreferencesProvider;
import com.google.gson.Gson;
import com.evdatec.android.cache.auth.AuthStorage;
import com.evdatec.android.v2.api.rest.push.data.PushRemoteDataSourceImpl;
import com.evdatec.android.v2.api.rest.push.service.PushService;

import app.di.NamedUwProvider;
import app.di.UwProvider;
import security.PreferenceStore;
import kotlinx.coroutines.Dispatchers;

public final class ServiceFactory implements p20.b_2 {
    // Selects which of the merged factory bodies this instance runs
    public final int classId;
    /**
     * The types held by first and second differ per classId. Pairing them with the wrong id fails
     * at the casts in get with a ClassCastException.
     */
    public final n40.a_2 first;
    public final n40.a_2 second;

    public ServiceFactory(n40.a_2 first, n40.a_2 second, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (classId) {
            case 0:
                return new AuthStorage(
                        (Context) first.get(),
                        (PreferencesProvider) second.get()
                );
            case 1:
                return new PushRemoteDataSourceImpl(
                        (PushService) first.get(),
                        (Dispatchers) second.get()
                );
            case 2:
                // Opens the preferences named user_preferences in private mode through the
                // PreferencesProvider, then wraps them with the UwProvider and NamedUwProvider
                // singletons.
                Context context = (Context) first.get();
                PreferencesProvider contextWrapper = (PreferencesProvider) second.get();
                return new PreferenceStore<>(contextWrapper.get(context, "user_preferences", Context.MODE_PRIVATE), UwProvider.INSTANCE, NamedUwProvider.INSTANCE);
            // Any classId other than 0, 1 or 2 builds lb0.a_2 from a Gson and a zb0.c_2.
            default:
                return new lb0.a_2(
                        (Gson) first.get(),
                        (zb0.c_2) second.get()
                );
        }
    }
}
