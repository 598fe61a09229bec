/*
 * Stores, removes and looks up favourite video rows in favorite_videos_tbl through the Room
 * database handle given to the constructor. The constructor builds two reusable statement holders:
 * an insertion adapter for whole rows and a shared delete-by-videoId statement. insert and
 * deleteSingleData run these inside a transaction. Each of the three read methods acquires a fresh
 * RoomSQLiteQuery, binds the video id when it takes one, and reads the cursor; it then closes the
 * cursor and releases the query in a finally block. videoId has no unique constraint, so one video
 * may own several rows.
 */
package com.veltevo.genevabible1599.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.veltevo.genevabible1599.entity.VideosDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideosDAO_Impl implements VideosDAO {
  // Every statement and transaction in this DAO goes through this handle.
  private final RoomDatabase __db;

  // Built once here and reused by every insert call.
  private final EntityInsertionAdapter<VideosDetails> __insertionAdapterOfVideosDetails;

  // Cached DELETE statement: acquire lends it out (or a new one if it is busy), and release
  // returns it for the next caller.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSingleData;

  // Both holders are created up front, but Room compiles their SQL only when a statement is first
  // acquired.
  public VideosDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideosDetails = new EntityInsertionAdapter<VideosDetails>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets SQLite assign the next id to a row passed with id 0.
        return "INSERT OR ABORT INTO `favorite_videos_tbl` (`id`,`videoId`,`video_thumb_img_url`,`video_title`,`video_type`,`video_url`,`videoTitle`,`favourite_added`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideosDetails value) {
        // Worked case: if ids up to 2 have been used, a value with id 0 is stored as 3, while an
        // explicit id 2 that still exists makes INSERT OR ABORT throw a constraint error.
        stmt.bindLong(1, value.getId());
        // Each nullable string binds SQL NULL rather than text, matching the nullable TEXT columns
        // of the table.
        if (value.getVideo_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideo_id());
        }
        if (value.getVideo_thumb_img_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideo_thumb_img_url());
        }
        if (value.getVideo_title() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideo_title());
        }
        if (value.getVideo_type() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVideo_type());
        }
        if (value.getVideo_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVideo_url());
        }
        // getTittle_name fills the videoTitle column, which is a separate column from video_title
        // at position 4.
        if (value.getTittle_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTittle_name());
        }
        // favourite_added is a NOT NULL INTEGER column, so it is always bound as a long.
        stmt.bindLong(8, value.getFavourite_added());
      }
    };
    this.__preparedStmtOfDeleteSingleData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favorite_videos_tbl WHERE videoId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final VideosDetails videosDetails) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction discards the
    // write, so a failed insert leaves the table unchanged.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideosDetails.insert(videosDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSingleData(final String videoId) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction opens. A null id binds NULL, and since videoId = NULL
    // is never true in SQL, such a call deletes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSingleData.acquire();
    int _argIndex = 1;
    if (videoId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, videoId);
    }
    __db.beginTransaction();
    try {
      // Removes every row carrying this videoId, not just one, because the column is not unique.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even when the delete failed, so the shared statement
      // can be handed out again.
      __preparedStmtOfDeleteSingleData.release(_stmt);
    }
  }

  @Override
  public List<VideosDetails> getFavoriteVideos() {
    final String _sql = "SELECT * FROM favorite_videos_tbl";
    // The query takes no arguments, so it is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name before the loop. getColumnIndexOrThrow throws if
      // the result lacks any of the eight columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfVideoThumbImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_thumb_img_url");
      final int _cursorIndexOfVideoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "video_title");
      final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfTittleName = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTitle");
      final int _cursorIndexOfFavouriteAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite_added");
      // Sized to the row count; an empty table yields an empty list, not null.
      final List<VideosDetails> _result = new ArrayList<VideosDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideosDetails _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpVideo_id;
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _tmpVideo_id = null;
        } else {
          _tmpVideo_id = _cursor.getString(_cursorIndexOfVideoId);
        }
        final String _tmpVideo_thumb_img_url;
        if (_cursor.isNull(_cursorIndexOfVideoThumbImgUrl)) {
          _tmpVideo_thumb_img_url = null;
        } else {
          _tmpVideo_thumb_img_url = _cursor.getString(_cursorIndexOfVideoThumbImgUrl);
        }
        final String _tmpVideo_title;
        if (_cursor.isNull(_cursorIndexOfVideoTitle)) {
          _tmpVideo_title = null;
        } else {
          _tmpVideo_title = _cursor.getString(_cursorIndexOfVideoTitle);
        }
        final String _tmpVideo_type;
        if (_cursor.isNull(_cursorIndexOfVideoType)) {
          _tmpVideo_type = null;
        } else {
          _tmpVideo_type = _cursor.getString(_cursorIndexOfVideoType);
        }
        final String _tmpVideo_url;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideo_url = null;
        } else {
          _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        final String _tmpTittle_name;
        if (_cursor.isNull(_cursorIndexOfTittleName)) {
          _tmpTittle_name = null;
        } else {
          _tmpTittle_name = _cursor.getString(_cursorIndexOfTittleName);
        }
        final long _tmpFavourite_added;
        _tmpFavourite_added = _cursor.getLong(_cursorIndexOfFavouriteAdded);
        // Arguments follow the table's column order, with the videoTitle value passed seventh.
        _item = new VideosDetails(_tmpId,_tmpVideo_id,_tmpVideo_thumb_img_url,_tmpVideo_title,_tmpVideo_type,_tmpVideo_url,_tmpTittle_name,_tmpFavourite_added);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping a row throws, so the cursor is never left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean getFavoriteVideo(final String videoId) {
    // The first column of the first row is read as an int: it is non-zero when a row
    // has this id, and zero when none does.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM favorite_videos_tbl WHERE videoId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (videoId == null) {
      // A null id makes the EXISTS subquery match nothing, so the method returns false.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // SELECT EXISTS always yields exactly one row, so the else branch only guards against an
      // empty cursor.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getTittleName(final String videoId) {
    // Null when no row has this id.
    final String _sql = "SELECT videoTitle FROM favorite_videos_tbl WHERE videoId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (videoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // If several rows share this id, the title comes from whichever row SQLite returns first. A
      // stored NULL title also gives null, so a null result does not prove the row is missing.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO needs no type converters; AppDatabase_Impl records the empty list under VideosDAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
