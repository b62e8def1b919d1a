/*
 * Shared stateless provider; every get returns the default FirebaseRemoteConfig singleton, so all
 * callers share one instance.
 */
package app.di;

public final class ServiceFinderProvider implements p20.b_2 {

    public static final class InstanceHolder {
        public static final ServiceFinderProvider INSTANCE = new ServiceFinderProvider();
    }

    @Override // n40.a_2
    public final Object get() {
        return com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
    }
}
