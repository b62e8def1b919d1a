/*
 * Builds the app's HTTP stack. It provides two application-scoped Retrofit instances and a plain
 * Gson. Both Retrofit instances use the configured base URL, RxJava2 call adapters and the same
 * Gson converter factory, which has a UTC Date adapter and SerializableAsNullConverter. The
 * unqualified instance adds the auth interceptor and a logging interceptor. The @AuthRetrofit
 * instance adds only the rest interceptor, so it sends requests without whatever AuthInterceptor
 * attaches.
 */
package com.evdatec.android.view.injection.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.evdatec.android.remote.base.AuthInterceptor
import com.evdatec.android.remote.base.RestInterceptor
import com.evdatec.android.remote.base.mapper.SerializableAsNullConverter
import com.evdatec.android.remote.base.model.Config
import com.evdatec.android.remote.base.serialization.UTCDateAdapter
import com.evdatec.android.view.injection.app.ApplicationScope
import com.evdatec.android.view.injection.qualifiers.AuthRetrofit
import dagger.Module
import dagger.Provides
import java.util.Date
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
abstract class NetworkModule {
    @Module
    companion object {
        @ApplicationScope
        @Provides
        @JvmStatic
        fun provideRetrofit(
            config: Config,
            restInterceptor : RestInterceptor,
            authInterceptor : AuthInterceptor,
            jsonFactory: GsonConverterFactory): Retrofit {
            val logging = HttpLoggingInterceptor()
            // With level NONE the logging interceptor stays in the chain but writes nothing, so
            // raising the level is all it takes to log traffic.
            logging.level = HttpLoggingInterceptor.Level.NONE

            val client = OkHttpClient.Builder()
                .apply {
                    // OkHttp runs application interceptors before network interceptors. The order
                    // is authInterceptor, then logging, then restInterceptor, which sees each
                    // actual network request, including redirects and retries.
                    networkInterceptors().add(restInterceptor)
                    // Auth is added before logging, so logged requests would already contain
                    // whatever the auth interceptor adds.
                    interceptors().add(authInterceptor)
                    interceptors().add(logging)
                }
                .build()

            return Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(jsonFactory)
                .client(client)
                .build()
        }

        @ApplicationScope
        @AuthRetrofit
        @Provides
        @JvmStatic
        fun provideAuthRetrofit(
            config: Config,
            restInterceptor : RestInterceptor,
            jsonFactory: GsonConverterFactory): Retrofit {
            // No AuthInterceptor or logging here. The @AuthRetrofit qualifier keeps this instance
            // separate from the unqualified one when injected.
            val client = OkHttpClient.Builder()
                .apply {
                    addNetworkInterceptor(restInterceptor)
                }
                .build()

            return Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(jsonFactory)
                .client(client)
                .build()
        }

        /**
         * Shared by both Retrofit instances, so request and response bodies in either use the same
         * Date and SerializableAsNullConverter handling.
         */
        @ApplicationScope
        @Provides
        @JvmStatic
        fun provideJsonFactory(): GsonConverterFactory =
            GsonConverterFactory.create(
                GsonBuilder()
                    .registerTypeAdapter(Date::class.java, UTCDateAdapter())
                    .registerTypeAdapterFactory(SerializableAsNullConverter())
                    .create()
            )

        /**
         * A default Gson with neither the UTC date adapter nor the factory above, so Date values
         * it handles can serialize differently from Retrofit bodies.
         */
        @ApplicationScope
        @Provides
        @JvmStatic
        fun provideGson(): Gson =
            Gson()
    }
}
