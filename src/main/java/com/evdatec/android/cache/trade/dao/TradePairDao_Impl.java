/*
 * Stores and reads a currency pair in the Room table trade_pair_table through RxJava types. save
 * inserts or replaces a row, clear deletes every row, and getPair reads the first row of a
 * full-table select. The returned Completable or Single runs its SQL only when subscribed, so the
 * caller's scheduler picks the thread. The insert adapter and the shared delete statement are
 * built once in the constructor from the same database and reused by each call.
 */
package com.evdatec.android.cache.trade.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evdatec.android.cache.trade.model.TradePairDb;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class TradePairDao_Impl implements TradePairDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TradePairDb> __insertionAdapterOfTradePairDb;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public TradePairDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTradePairDb = new EntityInsertionAdapter<TradePairDb>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row whose key collides with an existing one overwrite it
        // rather than raise a constraint error.
        return "INSERT OR REPLACE INTO `trade_pair_table` (`baseCurrency`,`quoteCurrency`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TradePairDb value) {
        // Each column is bound by its position in the query above, 1 for baseCurrency and 2 for
        // quoteCurrency, and a null field goes in as SQL NULL.
        if (value.getBaseCurrency() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBaseCurrency());
        }
        if (value.getQuoteCurrency() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuoteCurrency());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM trade_pair_table";
        return _query;
      }
    };
  }

  @Override
  public Completable save(final TradePairDb data) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // setTransactionSuccessful is reached only if insert returns, so endTransaction in finally
        // rolls back when insert throws, and the error reaches the subscriber through the
        // Completable.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTradePairDb.insert(data);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable clear() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired before the transaction and released in finally after
        // endTransaction, so it is returned for reuse whether or not the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<TradePairDb> getPair() {
    final String _sql = "SELECT * FROM trade_pair_table";
    // The query takes zero bound arguments; the pooled statement is released in finalize below
    // rather than after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<TradePairDb>() {
      @Override
      public TradePairDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBaseCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "baseCurrency");
          final int _cursorIndexOfQuoteCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteCurrency");
          final TradePairDb _result;
          // Only the first row is read; if several rows are stored the rest are ignored, and which
          // comes first is up to SQLite since the query has no ORDER BY.
          if(_cursor.moveToFirst()) {
            final String _tmpBaseCurrency;
            if (_cursor.isNull(_cursorIndexOfBaseCurrency)) {
              _tmpBaseCurrency = null;
            } else {
              _tmpBaseCurrency = _cursor.getString(_cursorIndexOfBaseCurrency);
            }
            final String _tmpQuoteCurrency;
            if (_cursor.isNull(_cursorIndexOfQuoteCurrency)) {
              _tmpQuoteCurrency = null;
            } else {
              _tmpQuoteCurrency = _cursor.getString(_cursorIndexOfQuoteCurrency);
            }
            _result = new TradePairDb(_tmpBaseCurrency,_tmpQuoteCurrency);
          } else {
            _result = null;
          }
          // An empty table becomes an EmptyResultSetException delivered as onError to the Single,
          // never a null success.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing only when the Callable is garbage-collected keeps the statement usable for every
      // resubscription of the same Single.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, naming no type converters for this dao.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
