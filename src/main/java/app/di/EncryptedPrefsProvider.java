package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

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
            e5.b_2.b_3 builder = new e5.b_2.b_3(context);
            e5.b_2.c_2 scheme = e5.b_2.c_2.AES256_GCM;
            // Only AES256_GCM is handled; any other scheme throws.
            switch (scheme) {
                case AES256_GCM: {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // On API 23+ a KeyGenParamSpec already set on the builder conflicts with
                    // choosing a scheme, so that case throws.
                    if (sdkInt >= 23 && builder.b != null) {
                        throw new IllegalArgumentException("KeyScheme set after setting a KeyGenParamSpec");
                    }
                    builder.c = scheme;
                    // Below API 23 the master key is built directly from builder.a.
                    e5.b_2 masterKey = sdkInt >= 23 ? e5.b_2.b_3.a_2.a(builder) : new e5.b_2(builder.a, null);
                    // Keys use AES256_SIV, which is deterministic: the same key name always
                    // encrypts to the same stored name, so lookups find it. Values use AES256_GCM.
                    e5.a_2.d_2 keyEncryption = e5.a_2.d_2.AES256_SIV;
                    e5.a_2.e_2 valueEncryption = e5.a_2.e_2.AES256_GCM;
                    String keyAlias = masterKey.a;
                    int daeadConfig = de.b_2.a;
                    yd.r_2.g(new de.c_2());
                    if (!ce.a_2.a()) {
                        yd.r_2.e(new de.a_2(), true);
                    }
                    zd.a_2.a();
                    // The application context is used for the keysets and the file, so the result
                    // does not keep the caller's context.
                    Context context2 = context.getApplicationContext();
                    ee.a_2.a_3 keyKeysetBuilder = new ee.a_2.a_3();
                    keyKeysetBuilder.e = keyEncryption.getKeyTemplate();
                    // Both keysets live in the same file under distinct names and are wrapped by
                    // the same master key alias.
                    keyKeysetBuilder.d(context2, "__androidx_security_crypto_encrypted_prefs_key_keyset__", fileName);
                    String keyUri = "android-keystore://" + keyAlias;
                    if (!keyUri.startsWith("android-keystore://")) {
                        throw new IllegalArgumentException("key URI must start with android-keystore://");
                    }
                    keyKeysetBuilder.c = keyUri;
                    ee.a_2 keyKeysetManager;
                    // The key keyset manager is built while holding the builder's lock.
                    synchronized (keyKeysetBuilder) {
                        if (keyKeysetBuilder.c != null) {
                            keyKeysetBuilder.d = keyKeysetBuilder.c();
                        }
                        keyKeysetBuilder.f = keyKeysetBuilder.b();
                        keyKeysetManager = new ee.a_2(keyKeysetBuilder);
                    }
                    yd.j_2 keyKeyset = keyKeysetManager.a();
                    ee.a_2.a_3 valueKeysetBuilder = new ee.a_2.a_3();
                    valueKeysetBuilder.e = valueEncryption.getKeyTemplate();
                    valueKeysetBuilder.d(context2, "__androidx_security_crypto_encrypted_prefs_value_keyset__", fileName);
                    String valueUri = "android-keystore://" + keyAlias;
                    if (!valueUri.startsWith("android-keystore://")) {
                        throw new IllegalArgumentException("key URI must start with android-keystore://");
                    }
                    valueKeysetBuilder.c = valueUri;
                    yd.j_2 valueKeyset = valueKeysetBuilder.a().a();
                    yd.c_2 daead = keyKeyset.a(yd.c_2.class);
                    yd.a_2 aead = valueKeyset.a(yd.a_2.class);
                    return new e5.a_2(fileName, context2.getSharedPreferences(fileName, Context.MODE_PRIVATE), aead, daead);
                }
                default:
                    throw new IllegalArgumentException("Unsupported scheme: " + scheme);
            }
        } catch (Throwable th) {
            // Any Throwable, checked or not, reaches the caller unchanged. There is no fallback to
            // unencrypted preferences.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
