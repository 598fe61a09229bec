/*
 * Keeps reminders in reminder_tbl, each holding a timeStamp and an optional message. Insert uses
 * OR REPLACE, and delete matches on timeStamp alone, so timeStamp is what identifies a reminder
 * for these writes. Reads come in two forms: plain lists computed at once for a timeStamp range,
 * or LiveData lists that re-run their query whenever reminder_tbl changes. Each write is wrapped
 * in its own transaction, while the LiveData queries hold their statement until the Callable is
 * finalized rather than freeing it after one run.
 */
package com.veltevo.genevabible1599.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.veltevo.genevabible1599.entity.ReminderEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReminderDAO_Impl implements ReminderDAO {
  private final RoomDatabase __db;

  // Built once and reused by insert; binds timeStamp and message for each run.
  private final EntityInsertionAdapter<ReminderEntity> __insertionAdapterOfReminderEntity;

  // Built once and reused by delete; binds only the timeStamp of the given reminder.
  private final EntityDeletionOrUpdateAdapter<ReminderEntity> __deletionAdapterOfReminderEntity;

  public ReminderDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReminderEntity = new EntityInsertionAdapter<ReminderEntity>(__db) {
      @Override
      public String createQuery() {
        // On a key or uniqueness conflict, OR REPLACE removes the old row and writes the new one.
        // For example, if timeStamp is the conflicting key, inserting (100, "b") over a stored
        // (100, "a") leaves only (100, "b").
        return "INSERT OR REPLACE INTO `reminder_tbl` (`timeStamp`,`message`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReminderEntity value) {
        stmt.bindLong(1, value.getTimeStamp());
        if (value.getMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessage());
        }
      }
    };
    this.__deletionAdapterOfReminderEntity = new EntityDeletionOrUpdateAdapter<ReminderEntity>(__db) {
      @Override
      public String createQuery() {
        // The message is not part of the match, so every row with this timeStamp is removed,
        // whatever its text.
        return "DELETE FROM `reminder_tbl` WHERE `timeStamp` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReminderEntity value) {
        stmt.bindLong(1, value.getTimeStamp());
      }
    };
  }

  @Override
  public void insert(final ReminderEntity reminderEntity) {
    __db.assertNotSuspendingTransaction();
    // The insert commits only if setTransactionSuccessful is reached; a failure rolls it back in
    // endTransaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReminderEntity.insert(reminderEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ReminderEntity reminderEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the count of deleted rows, which is ignored here, so deleting a reminder that is
      // not stored is not an error.
      __deletionAdapterOfReminderEntity.handle(reminderEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ReminderEntity>> fetch(final long timeStamp) {
    // Only reminders stored at exactly this timeStamp.
    final String _sql = "SELECT * FROM reminder_tbl where timeStamp = ? ORDER BY timeStamp asc";
    // One argument, bound right below to the single ? in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timeStamp);
    // The query does not run here. call() runs when the LiveData is active and again each time
    // reminder_tbl is reported changed; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"reminder_tbl"}, false, new Callable<List<ReminderEntity>>() {
      @Override
      public List<ReminderEntity> call() throws Exception {
        // The cursor is closed after each run, but the statement is kept because call() may run
        // again on later table changes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final List<ReminderEntity> _result = new ArrayList<ReminderEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReminderEntity _item;
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _item = new ReminderEntity(_tmpTimeStamp,_tmpMessage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is released only here, when the Callable is finalized, since every
        // re-run of call() needs it.
        _statement.release();
      }
    });
  }

  @Override
  public List<ReminderEntity> fetchNotes(final long startTimeStamp, final long endTimeStamp) {
    // Both bounds are inclusive. With start 100 and end 200, rows 100 to 200 are returned. start
    // > end gives an empty list.
    final String _sql = "SELECT * FROM reminder_tbl WHERE timeStamp >= ? AND timeStamp <=? ORDER BY timeStamp asc";
    // startTimeStamp fills the first ? (lower bound) and endTimeStamp the second (upper bound).
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTimeStamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTimeStamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final List<ReminderEntity> _result = new ArrayList<ReminderEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReminderEntity _item;
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item = new ReminderEntity(_tmpTimeStamp,_tmpMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after its single run, unlike the statements held by the LiveData queries.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ReminderEntity>> fetchAllReminder() {
    // Every reminder, past ones included. The result is oldest first.
    final String _sql = "SELECT * FROM reminder_tbl  ORDER BY timeStamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // No arguments are bound, and like fetch this re-runs whenever reminder_tbl changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"reminder_tbl"}, false, new Callable<List<ReminderEntity>>() {
      @Override
      public List<ReminderEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final List<ReminderEntity> _result = new ArrayList<ReminderEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReminderEntity _item;
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _item = new ReminderEntity(_tmpTimeStamp,_tmpMessage);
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

  @Override
  public List<ReminderEntity> fetchByMonth(final long startTimeStamp, final long endTimeStamp) {
    // Same inclusive range and order as fetchNotes.
    final String _sql = "SELECT * FROM reminder_tbl WHERE timeStamp >= ? AND timeStamp <=? ORDER BY timeStamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTimeStamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTimeStamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final List<ReminderEntity> _result = new ArrayList<ReminderEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReminderEntity _item;
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item = new ReminderEntity(_tmpTimeStamp,_tmpMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no converter classes, since timeStamp maps to a long and message to a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
