/*
 * Stores bearer tokens in the SQLite table bearer_token through Room and maps each row to a
 * BearerTokenEntity holding an int id and a nullable token string. The constructor builds one
 * insert adapter and one shared delete statement on the given database. Each write runs them
 * inside its own transaction. Reads either query once, or wrap the full-table query in LiveData
 * that Room reruns after bearer_token changes; every reader takes id from cursor column 0 and
 * token from column 1.
 */
package com.belvonor.lokash.data.source.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvonor.lokash.data.source.local.entity.BearerTokenEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BearerTokenDao_Impl implements BearerTokenDao {
  private final RoomDatabase __db;

  // Built once and reused for every upsert; it binds an entity's fields into the INSERT OR REPLACE
  // statement below.
  private final EntityInsertionAdapter<BearerTokenEntity> __insertionAdapterOfBearerTokenEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBearerTokens;

  public BearerTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBearerTokenEntity = new EntityInsertionAdapter<BearerTokenEntity>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a write that conflicts on a unique or primary-key column deletes the
        // old row and inserts this one, so a repeated id replaces the stored token instead of
        // raising a constraint error.
        return "INSERT OR REPLACE INTO `bearer_token` (`id`,`token`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BearerTokenEntity value) {
        // Placeholders are 1-based: position 1 is id and position 2 is token, following the column
        // list above.
        stmt.bindLong(1, value.getId());
        // A null token is bound as SQL NULL because bindString rejects null; the readers turn NULL
        // back into null.
        if (value.getBearerToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBearerToken());
        }
      }
    };
    this.__preparedStmtOfDeleteAllBearerTokens = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bearer_token";
        return _query;
      }
    };
  }

  @Override
  public long upsertBearerToken(final BearerTokenEntity bearerTokenEntity) {
    // Blocking write: Room's assertion fails fast if this is called inside a suspending
    // (coroutine) transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row; it commits only because
      // setTransactionSuccessful runs before endTransaction.
      long _result = __insertionAdapterOfBearerTokenEntity.insertAndReturnId(bearerTokenEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllBearerTokens() {
    __db.assertNotSuspendingTransaction();
    // Borrowed here and handed back in the outer finally, so the statement is released even when
    // the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBearerTokens.acquire();
    try {
      __db.beginTransaction();
      try {
        // Rows deleted, 0 when the table was already empty.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllBearerTokens.release(_stmt);
    }
  }

  @Override
  public LiveData<List<BearerTokenEntity>> observeBearerTokens() {
    final String _sql = "SELECT `bearer_token`.`id` AS `id`, `bearer_token`.`token` AS `token` FROM bearer_token";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While the LiveData is observed, the tracker reruns the callable after bearer_token is
    // invalidated; false means the query does not run in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bearer_token"}, false, new Callable<List<BearerTokenEntity>>() {
      @Override
      public List<BearerTokenEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count; an empty table yields an empty list, not null.
          final List<BearerTokenEntity> _result = new ArrayList<BearerTokenEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BearerTokenEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final String _tmpBearerToken;
            if (_cursor.isNull(1)) {
              _tmpBearerToken = null;
            } else {
              _tmpBearerToken = _cursor.getString(1);
            }
            _item = new BearerTokenEntity(_tmpId,_tmpBearerToken);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every rerun of call reuses the statement, so it is released only when this callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public BearerTokenEntity getBearerTokenEntity() {
    // Without ORDER BY, LIMIT 1 returns whichever row SQLite yields first when several exist.
    final String _sql = "SELECT `bearer_token`.`id` AS `id`, `bearer_token`.`token` AS `token` FROM bearer_token LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final BearerTokenEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(0);
        final String _tmpBearerToken;
        if (_cursor.isNull(1)) {
          _tmpBearerToken = null;
        } else {
          _tmpBearerToken = _cursor.getString(1);
        }
        _result = new BearerTokenEntity(_tmpId,_tmpBearerToken);
      } else {
        // An empty table gives null, so callers must check.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData query, this statement is used once and released right after its cursor
      // closes.
      _statement.release();
    }
  }

  @Override
  public List<BearerTokenEntity> getBearerTokens() {
    final String _sql = "SELECT `bearer_token`.`id` AS `id`, `bearer_token`.`token` AS `token` FROM bearer_token";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<BearerTokenEntity> _result = new ArrayList<BearerTokenEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BearerTokenEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(0);
        final String _tmpBearerToken;
        if (_cursor.isNull(1)) {
          _tmpBearerToken = null;
        } else {
          _tmpBearerToken = _cursor.getString(1);
        }
        _item = new BearerTokenEntity(_tmpId,_tmpBearerToken);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: both columns map directly to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
