/*
 * Stores and reads rows of festival_date_tbl through Room, on the RoomDatabase passed to the
 * constructor. The constructor builds two write helpers once: an insertion adapter and a shared
 * delete-all statement. Each write runs inside its own transaction, so a failure leaves the table
 * unchanged. Every read maps each cursor row to a FestivalDateEntity and sorts by festivalDate
 * ascending. Two reads return LiveData that Room re-queries whenever festival_date_tbl changes,
 * and one returns a plain list straight away.
 */
package com.veltevo.genevabible1599.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.veltevo.genevabible1599.entity.FestivalDateEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FestivalDateDAO_Impl implements FestivalDateDAO {
  // Every statement and query in this class runs against this database, which is fixed at
  // construction.
  private final RoomDatabase __db;

  // Built once and reused by every insert call, so the statement text and the bind order must list
  // the columns in the same order.
  private final EntityInsertionAdapter<FestivalDateEntity> __insertionAdapterOfFestivalDateEntity;

  // Shared statement that deletes every row; each acquire must be paired with a release so the
  // cached statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public FestivalDateDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFestivalDateEntity = new EntityInsertionAdapter<FestivalDateEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets SQLite assign the next id to a row passed with id 0.
        return "INSERT OR ABORT INTO `festival_date_tbl` (`id`,`festivalDate`,`festivalName`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FestivalDateEntity value) {
        // The three placeholders are bound as id, festivalDate, festivalName, matching the column
        // list in createQuery.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFestivalDate());
        // A null name is bound explicitly as SQL NULL instead of being passed to bindString.
        if (value.getFestivalName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFestivalName());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM festival_date_tbl";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FestivalDateEntity festivalDateEntity) {
    // Room's check that this blocking write is not being called from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A non-zero id that already exists makes OR ABORT throw, so setTransactionSuccessful is
      // skipped and endTransaction rolls the insert back.
      __insertionAdapterOfFestivalDateEntity.insert(festivalDateEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block, so the shared statement
    // is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause every festival row is removed; on an empty table this changes
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<List<FestivalDateEntity>> fetchFestivalDate() {
    final String _sql = "SELECT * FROM festival_date_tbl ORDER BY festivalDate asc";
    // The statement outlives this method: the LiveData runs it again on each change, so it is
    // released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs when the LiveData becomes active and again whenever a write invalidates
    // festival_date_tbl; false means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"festival_date_tbl"}, false, new Callable<List<FestivalDateEntity>>() {
      @Override
      public List<FestivalDateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFestivalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "festivalDate");
          final int _cursorIndexOfFestivalName = CursorUtil.getColumnIndexOrThrow(_cursor, "festivalName");
          // Sized to the row count; an empty table gives an empty list, not null.
          final List<FestivalDateEntity> _result = new ArrayList<FestivalDateEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FestivalDateEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpFestivalDate;
            _tmpFestivalDate = _cursor.getLong(_cursorIndexOfFestivalDate);
            final String _tmpFestivalName;
            if (_cursor.isNull(_cursorIndexOfFestivalName)) {
              _tmpFestivalName = null;
            } else {
              _tmpFestivalName = _cursor.getString(_cursorIndexOfFestivalName);
            }
            _item = new FestivalDateEntity(_tmpId,_tmpFestivalDate,_tmpFestivalName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the statement stays alive for the next one.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the query statement once the callable itself is reclaimed, because no single
        // run can tell which run will be its last.
        _statement.release();
      }
    });
  }

  @Override
  public List<FestivalDateEntity> fetchSelectedCalendarData(final long startTimeStamp, final long endTimeStamp) {
    // Both bounds are inclusive: with start 100 and end 200, rows at 100 and 200 are returned and
    // a row at 201 is not. A start greater than the end gives an empty list.
    final String _sql = "SELECT * FROM festival_date_tbl WHERE festivalDate >= ? and festivalDate <=? ORDER BY festivalDate asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTimeStamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTimeStamp);
    // Blocking read, so Room's check against a suspending transaction applies here as it does for
    // the writes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFestivalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "festivalDate");
      final int _cursorIndexOfFestivalName = CursorUtil.getColumnIndexOrThrow(_cursor, "festivalName");
      final List<FestivalDateEntity> _result = new ArrayList<FestivalDateEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FestivalDateEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpFestivalDate;
        _tmpFestivalDate = _cursor.getLong(_cursorIndexOfFestivalDate);
        final String _tmpFestivalName;
        if (_cursor.isNull(_cursorIndexOfFestivalName)) {
          _tmpFestivalName = null;
        } else {
          _tmpFestivalName = _cursor.getString(_cursorIndexOfFestivalName);
        }
        _item = new FestivalDateEntity(_tmpId,_tmpFestivalDate,_tmpFestivalName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query runs only once, so the statement is released together with the cursor.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<FestivalDateEntity>> fetchCalendarData(final long startTimeStamp, final long endTimeStamp) {
    // Same query as fetchSelectedCalendarData, but both bounds are bound once here and stay fixed
    // for every re-run of the LiveData.
    final String _sql = "SELECT * FROM festival_date_tbl WHERE festivalDate >= ? and festivalDate <=? ORDER BY festivalDate asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTimeStamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTimeStamp);
    return __db.getInvalidationTracker().createLiveData(new String[]{"festival_date_tbl"}, false, new Callable<List<FestivalDateEntity>>() {
      @Override
      public List<FestivalDateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFestivalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "festivalDate");
          final int _cursorIndexOfFestivalName = CursorUtil.getColumnIndexOrThrow(_cursor, "festivalName");
          final List<FestivalDateEntity> _result = new ArrayList<FestivalDateEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FestivalDateEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpFestivalDate;
            _tmpFestivalDate = _cursor.getLong(_cursorIndexOfFestivalDate);
            final String _tmpFestivalName;
            if (_cursor.isNull(_cursorIndexOfFestivalName)) {
              _tmpFestivalName = null;
            } else {
              _tmpFestivalName = _cursor.getString(_cursorIndexOfFestivalName);
            }
            _item = new FestivalDateEntity(_tmpId,_tmpFestivalDate,_tmpFestivalName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports no type-converter classes for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
