package app.modules;

import com.evdatec.android.view.injection.network.NetworkModule;

/**
 * Module of the app.* graph: its plain Gson, as the Dagger graph's NetworkModule gives it.
 */
public final class JsonModule implements p20.b_2 {
    public static final class InstanceHolder {
        public static final JsonModule INSTANCE = new JsonModule();
    }

    @Override
    public final Object get() {
        return NetworkModule.provideGson();
    }
}
