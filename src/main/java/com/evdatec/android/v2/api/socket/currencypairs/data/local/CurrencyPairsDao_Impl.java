/*
 * Stores and reads currency pair rows in the SQLite table currency_pairs_table through Room. save
 * writes a list of RoomCurrencyPairObject rows with insert-or-replace in one transaction, clear
 * deletes every row in its own transaction, and getAll reads every row back into a new list. The
 * constructor builds the insert adapter and the shared delete statement once against the given
 * RoomDatabase, and every later call reuses them. The column order in the insert, the bind indexes
 * and the argument order of the entity constructor in getAll must all stay aligned.
 */
package com.evdatec.android.v2.api.socket.currencypairs.data.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evdatec.android.v2.api.socket.currencypairs.model.lowlevel.RoomCurrencyPairObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps no row data of its own; its three fields are set once in the constructor and shared by
 * every call on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CurrencyPairsDao_Impl implements CurrencyPairsDao {
  // Database that owns the connection and the transactions; every statement below runs against it.
  private final RoomDatabase __db;

  // Prepares, binds and runs the insert for each entity passed to save, reusing one compiled
  // statement for the whole list.
  private final EntityInsertionAdapter<RoomCurrencyPairObject> __insertionAdapterOfRoomCurrencyPairObject;

  // Delete statement shared between clear calls; it has to be acquired before use and released
  // afterwards, which clear does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public CurrencyPairsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomCurrencyPairObject = new EntityInsertionAdapter<RoomCurrencyPairObject>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a unique or primary key
        // replaces it instead of aborting the insert, so saving the same pair twice leaves a
        // single row with the latest values. The 17 placeholders are filled by bind in this exact
        // column order.
        return "INSERT OR REPLACE INTO `currency_pairs_table` (`id`,`baseCurrency`,`baseCurrencyName`,`quoteCurrency`,`quoteCurrencyName`,`price`,`price24hChange`,`volume24hChange`,`amount24hChange`,`lowPrice24h`,`highPrice24h`,`priceScale`,`quantityScale`,`volumeScale`,`minQuantity`,`minVolume`,`state`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomCurrencyPairObject value) {
        stmt.bindLong(1, value.getId());
        if (value.getBaseCurrency() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBaseCurrency());
        }
        if (value.getBaseCurrencyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBaseCurrencyName());
        }
        if (value.getQuoteCurrency() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuoteCurrency());
        }
        if (value.getQuoteCurrencyName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuoteCurrencyName());
        }
        // Prices, 24h changes and the minimums are stored as text, so the database keeps whatever
        // string form the entity holds and no numeric rounding happens here.
        if (value.getPrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPrice());
        }
        if (value.getPrice24hChange() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrice24hChange());
        }
        if (value.getVolume24hChange() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVolume24hChange());
        }
        if (value.getAmount24hChange() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAmount24hChange());
        }
        if (value.getLowPrice24h() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLowPrice24h());
        }
        if (value.getHighPrice24h() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHighPrice24h());
        }
        // Indexes 12 to 14 take the three scale values as integers; they have no null branch.
        stmt.bindLong(12, value.getPriceScale());
        stmt.bindLong(13, value.getQuantityScale());
        stmt.bindLong(14, value.getVolumeScale());
        if (value.getMinQuantity() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMinQuantity());
        }
        if (value.getMinVolume() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMinVolume());
        }
        stmt.bindLong(17, value.getState());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM currency_pairs_table";
        return _query;
      }
    };
  }

  @Override
  public void save(final List<RoomCurrencyPairObject> data) {
    // Room throws here if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction wraps the whole list: if any insert throws, setTransactionSuccessful is
    // never reached and none of the rows are committed. An empty list commits a transaction that
    // writes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoomCurrencyPairObject.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path; it commits only when setTransactionSuccessful was called and otherwise
      // rolls the inserts back.
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released after it ends, so the shared statement
    // goes back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by this call but not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<RoomCurrencyPairObject> getAll() {
    // No ORDER BY, so the list follows whatever order SQLite returns the rows in.
    final String _sql = "SELECT * FROM currency_pairs_table";
    // Zero bind arguments; the pooled query object is returned in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor not to be copied first, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop, so the column order of SELECT *
      // does not matter; a missing column throws instead of returning -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBaseCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "baseCurrency");
      final int _cursorIndexOfBaseCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "baseCurrencyName");
      final int _cursorIndexOfQuoteCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteCurrency");
      final int _cursorIndexOfQuoteCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteCurrencyName");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPrice24hChange = CursorUtil.getColumnIndexOrThrow(_cursor, "price24hChange");
      final int _cursorIndexOfVolume24hChange = CursorUtil.getColumnIndexOrThrow(_cursor, "volume24hChange");
      final int _cursorIndexOfAmount24hChange = CursorUtil.getColumnIndexOrThrow(_cursor, "amount24hChange");
      final int _cursorIndexOfLowPrice24h = CursorUtil.getColumnIndexOrThrow(_cursor, "lowPrice24h");
      final int _cursorIndexOfHighPrice24h = CursorUtil.getColumnIndexOrThrow(_cursor, "highPrice24h");
      final int _cursorIndexOfPriceScale = CursorUtil.getColumnIndexOrThrow(_cursor, "priceScale");
      final int _cursorIndexOfQuantityScale = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityScale");
      final int _cursorIndexOfVolumeScale = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeScale");
      final int _cursorIndexOfMinQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "minQuantity");
      final int _cursorIndexOfMinVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "minVolume");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      // Sized to the row count; an empty table gives an empty list, not null.
      final List<RoomCurrencyPairObject> _result = new ArrayList<RoomCurrencyPairObject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoomCurrencyPairObject _item;
        final int _tmpId;
        // id, the scales and state are read with getInt and no null check, matching how bind wrote
        // them.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpBaseCurrency;
        // Each text column is checked for NULL first so a stored NULL comes back as Java null,
        // mirroring the null branches in bind.
        if (_cursor.isNull(_cursorIndexOfBaseCurrency)) {
          _tmpBaseCurrency = null;
        } else {
          _tmpBaseCurrency = _cursor.getString(_cursorIndexOfBaseCurrency);
        }
        final String _tmpBaseCurrencyName;
        if (_cursor.isNull(_cursorIndexOfBaseCurrencyName)) {
          _tmpBaseCurrencyName = null;
        } else {
          _tmpBaseCurrencyName = _cursor.getString(_cursorIndexOfBaseCurrencyName);
        }
        final String _tmpQuoteCurrency;
        if (_cursor.isNull(_cursorIndexOfQuoteCurrency)) {
          _tmpQuoteCurrency = null;
        } else {
          _tmpQuoteCurrency = _cursor.getString(_cursorIndexOfQuoteCurrency);
        }
        final String _tmpQuoteCurrencyName;
        if (_cursor.isNull(_cursorIndexOfQuoteCurrencyName)) {
          _tmpQuoteCurrencyName = null;
        } else {
          _tmpQuoteCurrencyName = _cursor.getString(_cursorIndexOfQuoteCurrencyName);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpPrice24hChange;
        if (_cursor.isNull(_cursorIndexOfPrice24hChange)) {
          _tmpPrice24hChange = null;
        } else {
          _tmpPrice24hChange = _cursor.getString(_cursorIndexOfPrice24hChange);
        }
        final String _tmpVolume24hChange;
        if (_cursor.isNull(_cursorIndexOfVolume24hChange)) {
          _tmpVolume24hChange = null;
        } else {
          _tmpVolume24hChange = _cursor.getString(_cursorIndexOfVolume24hChange);
        }
        final String _tmpAmount24hChange;
        if (_cursor.isNull(_cursorIndexOfAmount24hChange)) {
          _tmpAmount24hChange = null;
        } else {
          _tmpAmount24hChange = _cursor.getString(_cursorIndexOfAmount24hChange);
        }
        final String _tmpLowPrice24h;
        if (_cursor.isNull(_cursorIndexOfLowPrice24h)) {
          _tmpLowPrice24h = null;
        } else {
          _tmpLowPrice24h = _cursor.getString(_cursorIndexOfLowPrice24h);
        }
        final String _tmpHighPrice24h;
        if (_cursor.isNull(_cursorIndexOfHighPrice24h)) {
          _tmpHighPrice24h = null;
        } else {
          _tmpHighPrice24h = _cursor.getString(_cursorIndexOfHighPrice24h);
        }
        final int _tmpPriceScale;
        _tmpPriceScale = _cursor.getInt(_cursorIndexOfPriceScale);
        final int _tmpQuantityScale;
        _tmpQuantityScale = _cursor.getInt(_cursorIndexOfQuantityScale);
        final int _tmpVolumeScale;
        _tmpVolumeScale = _cursor.getInt(_cursorIndexOfVolumeScale);
        final String _tmpMinQuantity;
        if (_cursor.isNull(_cursorIndexOfMinQuantity)) {
          _tmpMinQuantity = null;
        } else {
          _tmpMinQuantity = _cursor.getString(_cursorIndexOfMinQuantity);
        }
        final String _tmpMinVolume;
        if (_cursor.isNull(_cursorIndexOfMinVolume)) {
          _tmpMinVolume = null;
        } else {
          _tmpMinVolume = _cursor.getString(_cursorIndexOfMinVolume);
        }
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        // Arguments follow the insert's column order; swapping two String arguments would still
        // compile but would put values into the wrong fields.
        _item = new RoomCurrencyPairObject(_tmpId,_tmpBaseCurrency,_tmpBaseCurrencyName,_tmpQuoteCurrency,_tmpQuoteCurrencyName,_tmpPrice,_tmpPrice24hChange,_tmpVolume24hChange,_tmpAmount24hChange,_tmpLowPrice24h,_tmpHighPrice24h,_tmpPriceScale,_tmpQuantityScale,_tmpVolumeScale,_tmpMinQuantity,_tmpMinVolume,_tmpState);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps straight to int or String with no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
