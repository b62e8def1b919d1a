package app.modules;

import com.evdatec.android.view.injection.network.NetworkModule;

/**
 * Module of the app.* graph: the JSON converter of its Retrofit instances, as the Dagger graph's NetworkModule gives it.
 */
public final class RemoteLoggerFactory implements p20.b_2 {
    public static final class InstanceHolder {
        public static final RemoteLoggerFactory INSTANCE = new RemoteLoggerFactory();
    }

    @Override
    public final Object get() {
        return NetworkModule.provideJsonFactory();
    }
}
