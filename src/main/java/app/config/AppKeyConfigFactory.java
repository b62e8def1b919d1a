package app.config;

import app.security.AppKeyConfig;

/**
 * Module of the app.* graph: the key config of its stores; with no suffix they open the same files as the Dagger graph's (app_db, app_preferences).
 */
public final class AppKeyConfigFactory implements p20.b_2 {
    public static final class InstanceHolder {
        public static final AppKeyConfigFactory INSTANCE = new AppKeyConfigFactory();
    }

    @Override
    public final Object get() {
        return new AppKeyConfig("");
    }
}
