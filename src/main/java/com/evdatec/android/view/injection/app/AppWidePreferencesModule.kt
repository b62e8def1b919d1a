/*
 * Wires up the user-preference storage used across the app. The abstract @Binds methods map the
 * market-pair chart-type and wallet coin-sort data-source and repository interfaces to their
 * implementations. The companion's @Provides methods build a SimpleLocalStorage for each of two
 * values. Each storage keeps its value as JSON text under its own key in the private
 * SharedPreferences file "user_preferences". A third provider returns a
 * ClearableLocalUserPreferences that wipes that same file, so both stored values are removed
 * together.
 */
package com.evdatec.android.view.injection.app

import android.content.Context

import androidx.core.content.edit

import com.chibatching.kotpref.PreferencesProvider
import com.evdatec.android.cache.base.ClearableLocalUserPreferences
import com.evdatec.android.cache.base.LocalStorageBySharedPreferences
import com.evdatec.android.cache.base.SimpleLocalStorage
import com.evdatec.android.cache.markets_pair_chart_type.MarketsPairChartTypePreferencesDataSourceImpl
import com.evdatec.android.cache.wallet.WalletCoinsSortPreferencesDataSourceImpl
import com.evdatec.android.data.markets_pair_chart_type.repository.MarketsPairChartTypePreferencesRepositoryImpl
import com.evdatec.android.data.markets_pair_chart_type.source.MarketsPairChartTypePreferencesDataSource
import com.evdatec.android.data.wallet.repository.WalletCoinsSortPreferencesRepositoryImpl
import com.evdatec.android.data.wallet.source.WalletCoinsSortPreferencesDataSource
import com.evdatec.android.domain.markets_pair_chart_type.repository.MarketsPairChartTypePreferencesRepository
import com.evdatec.android.domain.wallet.repository.WalletCoinsSortPreferencesRepository
import com.evdatec.android.view.markets_pair.model.ChartParameters
import com.evdatec.android.view.sort.model.SortType

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Module
abstract class AppWidePreferencesModule {

    /**
     * Binds the interface to the implementation without a factory, so the implementation type
     * itself must be something Dagger can construct.
     */
    @Binds
    internal abstract fun bindMarketsPairChartTypePreferencesDataSource(dataSource: MarketsPairChartTypePreferencesDataSourceImpl): MarketsPairChartTypePreferencesDataSource

    @Binds
    internal abstract fun bindMarketsPairChartTypePreferencesRepository(repository: MarketsPairChartTypePreferencesRepositoryImpl): MarketsPairChartTypePreferencesRepository

    @Binds
    abstract fun bindWalletCoinsSortPreferencesDataSource(source: WalletCoinsSortPreferencesDataSourceImpl): WalletCoinsSortPreferencesDataSource

    @Binds
    abstract fun bindWalletCoinsSortPreferencesRepository(rep: WalletCoinsSortPreferencesRepositoryImpl): WalletCoinsSortPreferencesRepository

    companion object {

        /**
         * All three providers open this one file, so renaming it leaves previously saved values
         * unread in the old file.
         */
        private const val userPreferencesFileName = "user_preferences"
        /**
         * The two keys must differ, since both values live in the same file and a shared key would
         * let one overwrite the other.
         */
        private const val walletCoinsSortKey = "wallet_coinsSort"
        private const val marketsPairChartParametersKey = "markets_pairChartParameters"

        @JvmStatic
        @Provides
        fun provideWalletCoinsSortPreferencesLocalStorage(
            context: Context,
            preferencesProvier: PreferencesProvider
        ): SimpleLocalStorage<SortType> {
            // The JSON calls take their type from the return type SimpleLocalStorage<SortType>. If
            // stored text no longer matches SortType's serialized shape, decodeFromString throws.
            return LocalStorageBySharedPreferences(
                preferences = preferencesProvier.get(context, userPreferencesFileName, Context.MODE_PRIVATE),
                key = walletCoinsSortKey,
                saveConverter = { value -> Json.encodeToString(value) },
                getConverter = { raw -> Json.decodeFromString(raw) }
            )
        }

        /**
         * Same construction as the sort storage, but typed to ChartParameters and stored under its
         * own key.
         */
        @JvmStatic
        @Provides
        fun provideMarketsPairChartParametersLocalStorage(
            context: Context,
            preferencesProvider: PreferencesProvider
        ): SimpleLocalStorage<ChartParameters> {
            return LocalStorageBySharedPreferences(
                preferences = preferencesProvider.get(context, userPreferencesFileName, Context.MODE_PRIVATE),
                key = marketsPairChartParametersKey,
                saveConverter = { value -> Json.encodeToString(value) },
                getConverter = { raw -> Json.decodeFromString(raw) }
            )
        }

        @Provides
        @JvmStatic
        fun provideClearableLocalUserPreferences(
            context: Context,
            preferencesProvider: PreferencesProvider
        ): ClearableLocalUserPreferences {
            // The preferences object is fetched once, when this provider runs, and captured by the
            // returned object.
            val preferences = preferencesProvider.get(context, userPreferencesFileName, Context.MODE_PRIVATE)
            return object : ClearableLocalUserPreferences {
                override fun clear() {
                    // commit = true writes synchronously, so the file is already cleared when
                    // clear() returns. This removes every key in the file, both the coin-sort and
                    // chart-parameter entries.
                    preferences.edit(commit = true) {
                        clear()
                    }
                }
            }
        }

    }

}
