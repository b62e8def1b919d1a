/*
 * Declares the SQLite schema of four tables behind AppDatabase and hands out one DAO object per
 * group of tables. e() wraps an anonymous v_2.a_2 callback, together with two hash strings, into a
 * helper configuration and asks config.c to build the helper from it. The callback creates and
 * drops the tables, keeps the opened connection, and checks each live table against an expected
 * column list. d() gives n_2 the same four table names, h() lists the four interfaces the DAO
 * getters return, and each getter builds its DAO at most once, guarded by a volatile field and
 * this object's monitor.
 */
package com.evdatec.android.cache.common;

import a5.g_2;
import a5.n_2;
import a5.u_2;
import a5.v_2;
import app.db.account.AccountDao;
import app.db.account.ChartDataSource;
import c5.d_2;
import app.currency2.CurrencyPairDao;
import app.currency2.DeviceTokenStorage;
import app.dao.ProfileController;
import app.dao.ProfileDao_Impl;
import app.store.Store;
import app.store.TradePairDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
   /**
    * The four DAO fields are volatile so that a thread reading one outside the synchronized block
    * sees a fully built object. Without volatile, the unlocked null check in each getter could
    * observe a half-published reference.
    */
   public volatile AccountDao _accountDao;
   public volatile CurrencyPairDao _currencyPairDao;
   public volatile ProfileDao_Impl _profileDao;
   public volatile TradePairDao_Impl _tradePairDao;

   // Builds the open helper that creates, drops and validates the schema of version 10.
   @Override
   public final f5.c_2 e(g_2 config) {
      // The anonymous subclass passes 10 to v_2.a_2's constructor. Its methods are handed to v_2
      // along with two hash strings, the first of which is the same string a() writes into
      // room_master_table.
      v_2 _openCallback = new v_2(config, new v_2.a_2(10) {
         @Override
         public final void a(g5.c_2 _db) {
            // IF NOT EXISTS makes a() harmless on a database that already has the table.
            // platform_id is the sole primary key, so auth_data_table holds at most one row per
            // platform_id. parentId is the one column here that may be NULL.
            _db.n("CREATE TABLE IF NOT EXISTS `auth_data_table` (`platform_id` INTEGER NOT NULL, `id` TEXT NOT NULL, `type` INTEGER NOT NULL, `attribute_id` INTEGER NOT NULL, `accessToken` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `parentId` TEXT, PRIMARY KEY(`platform_id`))");
            _db.n("CREATE TABLE IF NOT EXISTS `currency_pairs_table` (`id` INTEGER NOT NULL, `baseCurrency` TEXT NOT NULL, `baseCurrencyName` TEXT NOT NULL, `quoteCurrency` TEXT NOT NULL, `quoteCurrencyName` TEXT NOT NULL, `price` TEXT NOT NULL, `price24hChange` TEXT NOT NULL, `volume24hChange` TEXT NOT NULL, `amount24hChange` TEXT NOT NULL, `lowPrice24h` TEXT NOT NULL, `highPrice24h` TEXT NOT NULL, `priceScale` INTEGER NOT NULL, `quantityScale` INTEGER NOT NULL, `volumeScale` INTEGER NOT NULL, `minQuantity` TEXT NOT NULL, `minVolume` TEXT NOT NULL, `state` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // The composite key means one row per distinct baseCurrency and quoteCurrency
            // combination. The column order in PRIMARY KEY is mirrored by the 1 and 2 given to
            // these two columns in g().
            _db.n("CREATE TABLE IF NOT EXISTS `trade_pair_table` (`baseCurrency` TEXT NOT NULL, `quoteCurrency` TEXT NOT NULL, PRIMARY KEY(`baseCurrency`, `quoteCurrency`))");
            // email is the only NOT NULL column and the primary key, so each email maps to one
            // profile row. Every other column accepts NULL, which g() expects as well.
            _db.n("CREATE TABLE IF NOT EXISTS `profile_table` (`email` TEXT NOT NULL, `isEmailConfirmed` INTEGER, `firstName` TEXT, `lastName` TEXT, `avatarUrl` TEXT, `avatar` TEXT, `kycStatus` TEXT, `registrationCountryId` INTEGER, `nickname` TEXT, `kycReason` TEXT, `kycRetry` INTEGER, `kycRejectType` TEXT, `kycRejectLabels` TEXT, `is2faEnabled` INTEGER, `serializedWfaCanBeEnabledAt` TEXT, `id` INTEGER, `fbId` TEXT, `googleId` TEXT, `isCountryRestricted` INTEGER, `isCountryHighRisk` INTEGER, `wfaType` TEXT, `isKycBanned` INTEGER, `languageId` INTEGER, `kycModerationComment` TEXT, PRIMARY KEY(`email`))");
            _db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE overwrites the row with id 42 instead of failing when a() runs
            // against a table that already holds it. The stored hash string is identical to the
            // first hash passed to v_2 below.
            _db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd4a01ba5fc7eb5c8f9c51f5d1e8ecc1a')");
         }

         @Override
         public final void b(g5.c_2 _db) {
            // The four DROP statements use IF EXISTS, so b() succeeds even when some tables were
            // never created. room_master_table is not dropped here.
            _db.n("DROP TABLE IF EXISTS `auth_data_table`");
            _db.n("DROP TABLE IF EXISTS `currency_pairs_table`");
            _db.n("DROP TABLE IF EXISTS `trade_pair_table`");
            _db.n("DROP TABLE IF EXISTS `profile_table`");
            List callbacks = AppDatabase_Impl.this.g;
            if (callbacks != null) {
               Iterator iterator = callbacks.iterator();

               while(iterator.hasNext()) {
                  ((u_2.b_2)iterator.next()).getClass();
               }
            }

         }

         @Override
         public final void c() {
            List callbacks = AppDatabase_Impl.this.g;
            if (callbacks != null) {
               Iterator iterator = callbacks.iterator();

               while(iterator.hasNext()) {
                  ((u_2.b_2)iterator.next()).getClass();
               }
            }

         }

         @Override
         public final void d(g5.c_2 _db) {
            // The connection is stored in field a before k(_db) runs and before the callback list
            // is walked. Code reached from k can therefore already read it through this instance.
            AppDatabase_Impl.this.a = _db;
            AppDatabase_Impl.this.k(_db);
            List callbacks = AppDatabase_Impl.this.g;
            if (callbacks != null) {
               Iterator iterator = callbacks.iterator();

               while(iterator.hasNext()) {
                  ((u_2.b_2)iterator.next()).getClass();
               }
            }

         }

         @Override
         public final void e() {
         }

         @Override
         public final void f(g5.c_2 _db) {
            // f() does nothing itself and passes the connection straight to c5.c_2.a.
            c5.c_2.a(_db);
         }

         @Override
         public final v_2.b_2 g(g5.c_2 _db) {
            // g() checks the tables in a fixed order: auth_data_table, currency_pairs_table,
            // trade_pair_table, profile_table. It stops at the first mismatch and returns false
            // with a message showing both the expected and the found descriptions. For example, if
            // auth_data_table lacked parentId, the first equals check fails and the other three
            // tables are never read. Each map's capacity equals its column count: 7, 17, 2 and 24.
            HashMap _columnsSessionDataDb = new HashMap(7);
            // In each descriptor, the first argument is the column's position in the primary key
            // (0 when it is not part of the key). The last argument is true exactly where the
            // CREATE statement in a() says NOT NULL. Changing a column in a() without changing it
            // here makes g() fail.
            _columnsSessionDataDb.put("platform_id", new d_2.a_2(1, 1, "platform_id", "INTEGER", null, true));
            _columnsSessionDataDb.put("id", new d_2.a_2(0, 1, "id", "TEXT", null, true));
            _columnsSessionDataDb.put("type", new d_2.a_2(0, 1, "type", "INTEGER", null, true));
            _columnsSessionDataDb.put("attribute_id", new d_2.a_2(0, 1, "attribute_id", "INTEGER", null, true));
            _columnsSessionDataDb.put("accessToken", new d_2.a_2(0, 1, "accessToken", "TEXT", null, true));
            _columnsSessionDataDb.put("refreshToken", new d_2.a_2(0, 1, "refreshToken", "TEXT", null, true));
            // parentId is the only column with false here, matching its nullable TEXT definition
            // in a().
            _columnsSessionDataDb.put("parentId", new d_2.a_2(0, 1, "parentId", "TEXT", null, false));
            // The expected description for every table has empty foreign-key and index sets, in
            // line with the CREATE statements, which declare neither.
            HashSet _foreignKeysSessionDataDb = new HashSet(0);
            HashSet _indicesSessionDataDb = new HashSet(0);
            d_2 _infoSessionDataDb = new d_2("auth_data_table", _columnsSessionDataDb, _foreignKeysSessionDataDb, _indicesSessionDataDb);
            d_2 _existingSessionDataDb = d_2.a(_db, "auth_data_table");
            // The expected description is compared with whatever d_2.a returns for the same table
            // name on this connection. Any difference yields the failure result, whose message
            // names both the table and its model class.
            if (!_infoSessionDataDb.equals(_existingSessionDataDb)) {
               return new v_2.b_2(false, "auth_data_table(com.evdatec.android.cache.auth.model.SessionDataDb).\n Expected:\n" + _infoSessionDataDb + "\n Found:\n" + _existingSessionDataDb);
            } else {
               HashMap _columnsRoomCurrencyPairObject = new HashMap(17);
               _columnsRoomCurrencyPairObject.put("id", new d_2.a_2(1, 1, "id", "INTEGER", null, true));
               _columnsRoomCurrencyPairObject.put("baseCurrency", new d_2.a_2(0, 1, "baseCurrency", "TEXT", null, true));
               _columnsRoomCurrencyPairObject.put("baseCurrencyName", new d_2.a_2(0, 1, "baseCurrencyName", "TEXT", null, true));
               _columnsRoomCurrencyPairObject.put("quoteCurrency", new d_2.a_2(0, 1, "quoteCurrency", "TEXT", null, true));
               _columnsRoomCurrencyPairObject.put("quoteCurrencyName", new d_2.a_2(0, 1, "quoteCurrencyName", "TEXT", null, true));
               _columnsRoomCurrencyPairObject.put("price", new d_2.a_2(0, 1, "price", "TEXT", null, true));
               _columnsRoomCurrencyPairObject.put("price24hChange", new d_2.a_2(0, 1, "price24hChange", "TEXT", null, true));
               _columnsRoomCurrencyPairObject.put("volume24hChange", new d_2.a_2(0, 1, "volume24hChange", "TEXT", null, true));
               _columnsRoomCurrencyPairObject.put("amount24hChange", new d_2.a_2(0, 1, "amount24hChange", "TEXT", null, true));
               _columnsRoomCurrencyPairObject.put("lowPrice24h", new d_2.a_2(0, 1, "lowPrice24h", "TEXT", null, true));
               _columnsRoomCurrencyPairObject.put("highPrice24h", new d_2.a_2(0, 1, "highPrice24h", "TEXT", null, true));
               _columnsRoomCurrencyPairObject.put("priceScale", new d_2.a_2(0, 1, "priceScale", "INTEGER", null, true));
               _columnsRoomCurrencyPairObject.put("quantityScale", new d_2.a_2(0, 1, "quantityScale", "INTEGER", null, true));
               _columnsRoomCurrencyPairObject.put("volumeScale", new d_2.a_2(0, 1, "volumeScale", "INTEGER", null, true));
               _columnsRoomCurrencyPairObject.put("minQuantity", new d_2.a_2(0, 1, "minQuantity", "TEXT", null, true));
               _columnsRoomCurrencyPairObject.put("minVolume", new d_2.a_2(0, 1, "minVolume", "TEXT", null, true));
               _columnsRoomCurrencyPairObject.put("state", new d_2.a_2(0, 1, "state", "INTEGER", null, true));
               HashSet _foreignKeysRoomCurrencyPairObject = new HashSet(0);
               HashSet _indicesRoomCurrencyPairObject = new HashSet(0);
               d_2 _infoRoomCurrencyPairObject = new d_2("currency_pairs_table", _columnsRoomCurrencyPairObject, _foreignKeysRoomCurrencyPairObject, _indicesRoomCurrencyPairObject);
               d_2 _existingRoomCurrencyPairObject = d_2.a(_db, "currency_pairs_table");
               if (!_infoRoomCurrencyPairObject.equals(_existingRoomCurrencyPairObject)) {
                  return new v_2.b_2(false, "currency_pairs_table(com.evdatec.android.v2.api.socket.currencypairs.model.lowlevel.RoomCurrencyPairObject).\n Expected:\n" + _infoRoomCurrencyPairObject + "\n Found:\n" + _existingRoomCurrencyPairObject);
               } else {
                  HashMap _columnsTradePairDb = new HashMap(2);
                  // baseCurrency gets 1 and quoteCurrency gets 2, matching their order in PRIMARY
                  // KEY(`baseCurrency`, `quoteCurrency`).
                  _columnsTradePairDb.put("baseCurrency", new d_2.a_2(1, 1, "baseCurrency", "TEXT", null, true));
                  _columnsTradePairDb.put("quoteCurrency", new d_2.a_2(2, 1, "quoteCurrency", "TEXT", null, true));
                  HashSet _foreignKeysTradePairDb = new HashSet(0);
                  HashSet _indicesTradePairDb = new HashSet(0);
                  d_2 _infoTradePairDb = new d_2("trade_pair_table", _columnsTradePairDb, _foreignKeysTradePairDb, _indicesTradePairDb);
                  d_2 _existingTradePairDb = d_2.a(_db, "trade_pair_table");
                  if (!_infoTradePairDb.equals(_existingTradePairDb)) {
                     return new v_2.b_2(false, "trade_pair_table(com.evdatec.android.cache.trade.model.TradePairDb).\n Expected:\n" + _infoTradePairDb + "\n Found:\n" + _existingTradePairDb);
                  } else {
                     HashMap _columnsProfile = new HashMap(24);
                     // Only email is marked as key and non-null. The other 23 columns are all
                     // false, matching the nullable columns of profile_table.
                     _columnsProfile.put("email", new d_2.a_2(1, 1, "email", "TEXT", null, true));
                     _columnsProfile.put("isEmailConfirmed", new d_2.a_2(0, 1, "isEmailConfirmed", "INTEGER", null, false));
                     _columnsProfile.put("firstName", new d_2.a_2(0, 1, "firstName", "TEXT", null, false));
                     _columnsProfile.put("lastName", new d_2.a_2(0, 1, "lastName", "TEXT", null, false));
                     _columnsProfile.put("avatarUrl", new d_2.a_2(0, 1, "avatarUrl", "TEXT", null, false));
                     _columnsProfile.put("avatar", new d_2.a_2(0, 1, "avatar", "TEXT", null, false));
                     _columnsProfile.put("kycStatus", new d_2.a_2(0, 1, "kycStatus", "TEXT", null, false));
                     _columnsProfile.put("registrationCountryId", new d_2.a_2(0, 1, "registrationCountryId", "INTEGER", null, false));
                     _columnsProfile.put("nickname", new d_2.a_2(0, 1, "nickname", "TEXT", null, false));
                     _columnsProfile.put("kycReason", new d_2.a_2(0, 1, "kycReason", "TEXT", null, false));
                     _columnsProfile.put("kycRetry", new d_2.a_2(0, 1, "kycRetry", "INTEGER", null, false));
                     _columnsProfile.put("kycRejectType", new d_2.a_2(0, 1, "kycRejectType", "TEXT", null, false));
                     _columnsProfile.put("kycRejectLabels", new d_2.a_2(0, 1, "kycRejectLabels", "TEXT", null, false));
                     _columnsProfile.put("is2faEnabled", new d_2.a_2(0, 1, "is2faEnabled", "INTEGER", null, false));
                     _columnsProfile.put("serializedWfaCanBeEnabledAt", new d_2.a_2(0, 1, "serializedWfaCanBeEnabledAt", "TEXT", null, false));
                     _columnsProfile.put("id", new d_2.a_2(0, 1, "id", "INTEGER", null, false));
                     _columnsProfile.put("fbId", new d_2.a_2(0, 1, "fbId", "TEXT", null, false));
                     _columnsProfile.put("googleId", new d_2.a_2(0, 1, "googleId", "TEXT", null, false));
                     _columnsProfile.put("isCountryRestricted", new d_2.a_2(0, 1, "isCountryRestricted", "INTEGER", null, false));
                     _columnsProfile.put("isCountryHighRisk", new d_2.a_2(0, 1, "isCountryHighRisk", "INTEGER", null, false));
                     _columnsProfile.put("wfaType", new d_2.a_2(0, 1, "wfaType", "TEXT", null, false));
                     _columnsProfile.put("isKycBanned", new d_2.a_2(0, 1, "isKycBanned", "INTEGER", null, false));
                     _columnsProfile.put("languageId", new d_2.a_2(0, 1, "languageId", "INTEGER", null, false));
                     _columnsProfile.put("kycModerationComment", new d_2.a_2(0, 1, "kycModerationComment", "TEXT", null, false));
                     HashSet _foreignKeysProfile = new HashSet(0);
                     HashSet _indicesProfile = new HashSet(0);
                     d_2 _infoProfile = new d_2("profile_table", _columnsProfile, _foreignKeysProfile, _indicesProfile);
                     d_2 _existingProfile = d_2.a(_db, "profile_table");
                     if (!_infoProfile.equals(_existingProfile)) {
                        return new v_2.b_2(false, "profile_table(com.evdatec.android.domain.profile.model.Profile).\n Expected:\n" + _infoProfile + "\n Found:\n" + _existingProfile);
                     } else {
                        // A true result with a null message is reached only when all four tables
                        // matched.
                        return new v_2.b_2(true, null);
                     }
                  }
               }
            }
         }
      }, "d4a01ba5fc7eb5c8f9c51f5d1e8ecc1a", "f482fd3edb67e013b85a76aaa3b3a3c8");
      // The helper configuration combines config.a, config.b and the open callback built above.
      // config.c then turns it into the returned object, so the callback methods run only when
      // that helper uses them.
      f5.c_2.b_2 _sqliteConfig = new f5.c_2.b_2(config.a, config.b, _openCallback);
      return config.c.a(_sqliteConfig);
   }

   @Override
   public final n_2 d() {
      HashMap _shadowTablesMap = new HashMap(0);
      HashMap _viewTables = new HashMap(0);
      // The table names passed here are exactly the four tables created in a(), with no shadow
      // tables or views.
      return new n_2(this, _shadowTablesMap, _viewTables, "auth_data_table", "currency_pairs_table", "trade_pair_table", "profile_table");
   }

   @Override
   public final List f() {
      // A fresh empty list is returned on every call, so nothing is contributed and no instance is
      // shared between calls.
      return new ArrayList();
   }

   @Override
   public final Set<Class<Object>> g() {
      // Like f(), this builds a new empty set each time.
      return new HashSet<>();
   }

   @Override
   public final Map<Class<?>, List<Class<?>>> h() {
      // Each key is the return type of one DAO getter below, and each maps to an empty list. A new
      // getter would need its interface added here.
      HashMap _dependencies = new HashMap();
      _dependencies.put(ChartDataSource.class, Collections.emptyList());
      _dependencies.put(DeviceTokenStorage.class, Collections.emptyList());
      _dependencies.put(ProfileController.class, Collections.emptyList());
      _dependencies.put(Store.class, Collections.emptyList());
      return _dependencies;
   }

   // Each DAO is created lazily once, double-checked under the database lock.
   @Override
   public final ChartDataSource accountDao() {
      // The fast path reads the volatile field without locking once the DAO exists. Only the first
      // callers race into the synchronized block.
      if (this._accountDao != null) {
         return this._accountDao;
      } else {
         synchronized(this) {
            if (this._accountDao == null) {
               // The second null check inside the lock stops two threads that both saw null from
               // building two AccountDao objects. The result is returned as ChartDataSource, so
               // AccountDao must be assignable to it.
               this._accountDao = new AccountDao(this);
            }
            return this._accountDao;
         }
      }
   }

   /**
    * The same double-checked pattern applies here. CurrencyPairDao is handed out as
    * DeviceTokenStorage, and the instance is kept in _currencyPairDao for later calls.
    */
   @Override
   public final DeviceTokenStorage currencyPairDao() {
      if (this._currencyPairDao != null) {
         return this._currencyPairDao;
      } else {
         synchronized(this) {
            if (this._currencyPairDao == null) {
               this._currencyPairDao = new CurrencyPairDao(this);
            }
            return this._currencyPairDao;
         }
      }
   }

   /**
    * TradePairDao_Impl is built at most once and returned as Store. All getters lock on this same
    * object, so creating one DAO briefly blocks the first creation of the others.
    */
   @Override
   public final Store tradePairDao() {
      if (this._tradePairDao != null) {
         return this._tradePairDao;
      } else {
         synchronized(this) {
            if (this._tradePairDao == null) {
               this._tradePairDao = new TradePairDao_Impl(this);
            }
            return this._tradePairDao;
         }
      }
   }

   /**
    * ProfileDao_Impl is created on first use and returned as ProfileController. Every later call
    * returns the same instance through the unlocked read.
    */
   @Override
   public final ProfileController profileDao() {
      if (this._profileDao != null) {
         return this._profileDao;
      } else {
         synchronized(this) {
            if (this._profileDao == null) {
               this._profileDao = new ProfileDao_Impl(this);
            }
            return this._profileDao;
         }
      }
   }
}
