package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import app.security.AppKeyConfig;

import storage.StorageContext;

public final class EncryptedPrefsProvider implements StorageContext {

    public final AppKeyConfig keyConfig;

    public EncryptedPrefsProvider(AppKeyConfig appKeyConfig) {
        this.keyConfig = appKeyConfig;
    }

    // Encrypted shared preferences whose keysets are protected by an Android Keystore master key.
    @Override // storage.StorageContext
    public final SharedPreferences getPreferences(Context context, String name) {
        try {
            // The file name ends with keyConfig.suffix, so each key config gets its own file and
            // its own pair of keysets.
            StringBuilder name2 = b0.n_2.c(name);
            name2.append(this.keyConfig.suffix);
            String fileName = name2.toString();
            // The master key lives in the Android Keystore. Keys use AES256_SIV, which is
            // deterministic: the same key name always encrypts to the same stored name, so lookups
            // find it. Values use AES256_GCM. The application context is used for the keysets and
            // the file, so the result does not keep the caller's context.
            Context context2 = context.getApplicationContext();
            MasterKey masterKey = new MasterKey.Builder(context2).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
            return EncryptedSharedPreferences.create(context2, fileName, masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (Throwable th) {
            // Any Throwable, checked or not, reaches the caller unchanged. There is no fallback to
            // unencrypted preferences.
            throw rethrow(th);
        }
    }

    // Kotpref opens the same files; the mode is not used, as the file is always encrypted.
    @Override // com.chibatching.kotpref.PreferencesProvider
    public final SharedPreferences get(Context context, String name, int mode) {
        return getPreferences(context, name);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
