/*
 * Declares the Room database that holds the session, currency pair, trade pair and profile tables,
 * with Converters handling column types Room cannot store directly. One DAO is exposed for each
 * group of tables.
 */
package com.evdatec.android.cache.common

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.session.SessionDataDb
import com.evdatec.android.cache.auth.dao.AuthDao
import com.evdatec.android.cache.profile.dao.ProfileDao
import com.evdatec.android.cache.trade.dao.TradePairDao
import com.evdatec.android.cache.trade.model.TradePairDb
import com.evdatec.android.domain.profile.model.Profile
import com.evdatec.android.v2.api.socket.currencypairs.data.local.CurrencyPairsDao
import com.evdatec.android.v2.api.socket.currencypairs.model.lowlevel.RoomCurrencyPairObject

/**
 * Changing the schema of any listed entity requires raising this version; Room checks the stored
 * schema against it on open and needs a migration to proceed.
 */
@Database(entities = [SessionDataDb::class, RoomCurrencyPairObject::class, TradePairDb::class, Profile::class], version = 10)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract val authDao: AuthDao
    abstract val currencyPairsDao: CurrencyPairsDao
    abstract fun getTradePairDao(): TradePairDao
    abstract val profileDao: ProfileDao
}
