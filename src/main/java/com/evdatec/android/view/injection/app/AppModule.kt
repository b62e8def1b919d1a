/*
 * Supplies app-wide infrastructure bindings: Rx schedulers, coroutine dispatchers, remote config,
 * a Cryptographer, encrypted SharedPreferences and the Room database.
 * provideSharedPreferenceOpener yields the PreferencesProvider that provideSharedPreferences uses
 * to open one encrypted file. provideDataBase reads and writes that file before building the
 * database, so on first request these scoped objects come into being in that order.
 */
package com.evdatec.android.view.injection.app

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.chibatching.kotpref.PreferencesProvider
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.evdatec.android.cache.base.Cryptographer
import com.evdatec.android.cache.common.AppDatabase
import com.evdatec.android.remote.base.model.Config
import com.evdatec.android.remote.base.model.ConfigImpl
import com.evdatec.android.view.injection.qualifiers.AppSharedPreferences

import dagger.Binds
import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.security.SecureRandom

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.Dispatchers

import ru.zentano.android.view.injection.base.RxScheduler
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory

@Module
abstract class AppModule {
    /**
     * Any injection point that asks for the framework ViewModelProvider.Factory receives
     * DaggerViewModelFactory.
     */
    @Binds
    internal abstract fun bindViewModelFactory(daggerViewModelFactory: DaggerViewModelFactory): ViewModelProvider.Factory

    @Module
    companion object {
        /**
         * Unscoped, so each injection gets a new ConfigImpl.
         */
        @Provides
        @JvmStatic
        internal fun provideConfig(): Config = ConfigImpl()

        @Provides
        @JvmStatic
        internal fun provideFirebaseRemote(): FirebaseRemoteConfig = Firebase.remoteConfig

        /**
         * The Main and Background qualifiers separate two bindings of the same Scheduler type. A
         * request for an unqualified Scheduler has no binding.
         */
        @Provides
        @JvmStatic
        @RxScheduler.Main
        internal fun provideAndroidScheduler(): Scheduler =
            AndroidSchedulers.mainThread()

        @Provides
        @JvmStatic
        @RxScheduler.Background
        internal fun provideBackgroundScheduler(): Scheduler =
            Schedulers.io()

        /**
         * Provides the Dispatchers object itself, so consumers pick Main, IO or Default where they
         * use it.
         */
        @Provides
        @JvmStatic
        internal fun provideCoroutineDispatchers() = Dispatchers

        /**
         * Scoped, so this body runs once per component, on the first request for AppDatabase.
         */
        @Provides
        @ApplicationScope
        internal fun provideDataBase(
            context: Context,
            @AppSharedPreferences sharedPreferences: SharedPreferences,
            cryptographer: Cryptographer
        ): AppDatabase {
            // On first launch a random value is encrypted and stored under "d"; later launches decrypt it
            val settingsDb = sharedPreferences.getString("d", null)
            if (settingsDb == null) {
                val newSettingsDb = cryptographer.encryptBase64(String(generateBytes()))
                sharedPreferences.edit {
                    putString("d", newSettingsDb)
                }
            } else {
                cryptographer.decryptBase64(settingsDb)
            }
            // The database file is named app_db. With fallbackToDestructiveMigration, a schema
            // version change that has no matching migration drops and recreates the tables, losing
            // the stored rows.
            return Room.databaseBuilder(
                context.applicationContext, AppDatabase::class.java, "app_db"
            )
                .fallbackToDestructiveMigration()
                .build()
        }

        private fun generateBytes(): ByteArray {
            val rnd = SecureRandom()
            return ByteArray(128).apply { rnd.nextBytes(this) }
        }

        @Provides
        @JvmStatic
        @ApplicationScope
        @AppSharedPreferences
        internal fun provideSharedPreferences(context: Context, preferencesProvider: PreferencesProvider): SharedPreferences {
            // The MODE_PRIVATE argument is ignored by the provider below, which creates an
            // encrypted file named app_preferences in every case.
            return preferencesProvider.get(context, "app_preferences", Context.MODE_PRIVATE)
        }

        @Provides
        @JvmStatic
        @ApplicationScope
        internal fun provideSharedPreferenceOpener(): PreferencesProvider {
            // Keys are encrypted with AES256_SIV, which is deterministic, so the same key name
            // always maps to the same stored entry. Values are encrypted with AES256_GCM.
            return PreferencesProvider { context, fileName, _ ->
                EncryptedSharedPreferences.create(
                    context,
                    fileName,
                    getMasterKey(context),
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
            }
        }

        /**
         * Builds a MasterKey under the library's default alias on each call. The key itself lives
         * in the Android Keystore, so repeated calls resolve to the same key.
         */
        fun getMasterKey(context: Context): MasterKey {
            return MasterKey.Builder(context)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()
        }

        /**
         * Unscoped, so every injection point gets its own Cryptographer.
         */
        @Provides
        @JvmStatic
        internal fun provideCryptographer(
            context: Context
        ) = Cryptographer(context)

    }
}
