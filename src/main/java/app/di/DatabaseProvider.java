/*
 * Builds the AppDatabase on each get from four providers: context, shared preferences, a
 * Cryptographer and the key config. Before building, it makes sure the preferences hold an
 * encrypted value under "d". On the first run, 128 random bytes are made into a String, encrypted
 * to Base64 and saved. Later runs decrypt the stored value. The database name is "app_db" followed
 * by the config suffix, so each suffix gets its own database file.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.config.AppKeyConfigFactory;
import app.security.AppKeyConfig;
import com.evdatec.android.cache.base.Cryptographer;

import com.evdatec.android.cache.common.AppDatabase;

import java.security.SecureRandom;

public final class DatabaseProvider implements p20.b_2 {
    public final n40.a_2<Context> context;
    public final n40.a_2<SharedPreferences> preferences;
    public final n40.a_2<Cryptographer> cipherProvider;
    public final n40.a_2<AppKeyConfig> appConfig;

    public DatabaseProvider(n40.a_2 provider, n40.a_2 provider2, n40.a_2 provider3) {
        AppKeyConfigFactory appConfig = AppKeyConfigFactory.InstanceHolder.INSTANCE;
        this.context = provider;
        this.preferences = provider2;
        this.cipherProvider = provider3;
        // The key config is not a constructor argument; it always comes from the shared
        // AppKeyConfigFactory instance.
        this.appConfig = appConfig;
    }

    @Override // n40.a_2
    public final Object get() {
        Context context = this.context.get();
        SharedPreferences defaultPreferences = this.preferences.get();
        Cryptographer cipherProvider = this.cipherProvider.get();
        AppKeyConfig appConfig = this.appConfig.get();
        String dbPass = defaultPreferences.getString("d", null);
        if (dbPass == null) {
            byte[] newPass = new byte[128];
            new SecureRandom().nextBytes(newPass);
            String newDbPass = cipherProvider.encryptBase64(new String(newPass, v70.b_2.b));
            SharedPreferences.Editor editor = defaultPreferences.edit();
            editor.putString("d", newDbPass);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply();
        } else {
            cipherProvider.decryptBase64(dbPass);
        }
        // The application context is passed, so the builder is not given the caller's context.
        a5.u_2.a_2 databaseBuilder = a5.t_2.a(context.getApplicationContext(), AppDatabase.class, "app_db" + appConfig.suffix);
        databaseBuilder.j = false;
        databaseBuilder.k = true;
        return databaseBuilder.a();
    }
}
