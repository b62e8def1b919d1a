/*
 * Room data-access implementation for the auth_data_table, exposing saves, a full wipe and lookups
 * by platform as RxJava Completable and Single values. Nothing touches the database until a
 * returned Completable or Single is subscribed; each subscription runs its callable against the
 * shared RoomDatabase. Writes run inside a transaction that commits only if the statement
 * succeeds. The get query maps every column of each matching row back into a SessionDataDb.
 */
package com.evdatec.android.cache.auth.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evdatec.android.cache.auth.model.SessionDataDb;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class AuthDao_Impl implements AuthDao {
  private final RoomDatabase __db;

  /**
   * Reuses one compiled INSERT statement; bind() fills its seven placeholders from a
   * SessionDataDb.
   */
  private final EntityInsertionAdapter<SessionDataDb> __insertionAdapterOfSessionDataDb;

  /**
   * Pooled DELETE statement that clear() acquires and must release after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public AuthDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSessionDataDb = new EntityInsertionAdapter<SessionDataDb>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, SessionDataDb value) {
        // Placeholder indexes follow the column list in createQuery, so reordering either side
        // silently writes values into the wrong columns.
        stmt.bindLong(1, value.getPlatformId());
        // Nullable string fields are bound as SQL NULL, because bindString cannot take a null
        // value.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        stmt.bindLong(3, value.getType());
        stmt.bindLong(4, value.getAttributeId());
        if (value.getAccessToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAccessToken());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRefreshToken());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getParentId());
        }
      }

      @Override
      public String createQuery() {
        // On a key conflict the existing row is replaced rather than the insert failing, so saving
        // the same session twice leaves one row.
        return "INSERT OR REPLACE INTO `auth_data_table` (`platform_id`,`id`,`type`,`attribute_id`,`accessToken`,`refreshToken`,`parentId`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes the rows of every platform, not just one.
        final String _query = "DELETE FROM auth_data_table";
        return _query;
      }
    };
  }

  @Override
  public Completable save(final SessionDataDb data) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSessionDataDb.insert(data);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable clear() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction begins and released in finally, so it
        // goes back to the pool even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public Single<List<SessionDataDb>> get(final int platformId) {
    final String _sql = "SELECT * FROM auth_data_table WHERE platform_id = ?";
    // The platform id is bound when get() is called, not at subscription, so every subscription of
    // the returned Single runs the query with that same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, platformId);
    // The callable always returns a list, so a platform with no rows emits an empty list rather
    // than an error.
    return RxRoom.createSingle(new Callable<List<SessionDataDb>>() {
      @Override
      public List<SessionDataDb> call() throws Exception {
        // Runs the query without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once before the loop; a missing column throws instead
          // of reading the wrong one.
          final int _cursorIndexOfPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAttributeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute_id");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          // The row count sizes the list up front; for example, 3 matching rows give a capacity of
          // 3.
          final List<SessionDataDb> _result = new ArrayList<SessionDataDb>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SessionDataDb _item;
            final int _tmpPlatformId;
            _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpAttributeId;
            _tmpAttributeId = _cursor.getLong(_cursorIndexOfAttributeId);
            final String _tmpAccessToken;
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccessToken = null;
            } else {
              _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            }
            final String _tmpRefreshToken;
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null;
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            // Arguments are passed in the SessionDataDb constructor's order, which here matches
            // the table's column order.
            _item = new SessionDataDb(_tmpPlatformId,_tmpId,_tmpType,_tmpAttributeId,_tmpAccessToken,_tmpRefreshToken,_tmpParentId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if reading a row throws, so a failed mapping does not leak
          // it.
          _cursor.close();
        }
      }

      // The query is released only when the callable is garbage collected, because it must stay
      // bound for repeated subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * This DAO needs no Room type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
