/*
 * Keeps favourite wallpaper rows in favorite_wallpaper_tbl, where callers address rows by the
 * imgId text rather than the numeric id. The Room handle passed to the constructor backs an
 * insertion adapter and a shared delete statement, both run inside transactions. The list,
 * existence and title lookups each use a short-lived query; its cursor is closed and the query
 * released in finally. imgId carries no unique constraint, so one image can appear in several
 * rows: deleteSingleData removes them all, while getTittleName reads only one.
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

import com.veltevo.genevabible1599.entity.WallpaperDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WallpaperDAO_Impl implements WallpaperDAO {
  // All statements and transactions of this DAO go through this handle.
  private final RoomDatabase __db;

  // Holds the compiled INSERT for this table and is reused on each insert call.
  private final EntityInsertionAdapter<WallpaperDetails> __insertionAdapterOfWallpaperDetails;

  // Cached DELETE: acquire lends it out and release gives it back for the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSingleData;

  public WallpaperDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWallpaperDetails = new EntityInsertionAdapter<WallpaperDetails>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets SQLite assign the next id to a row passed with id 0.
        return "INSERT OR ABORT INTO `favorite_wallpaper_tbl` (`id`,`imgId`,`image_title`,`image_url`,`imgTittle`,`favourite_added`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WallpaperDetails value) {
        // Worked case: if ids up to 5 have been used, a value with id 0 is stored as 6, while an
        // explicit id that already exists makes INSERT OR ABORT throw.
        stmt.bindLong(1, value.getId());
        // Null strings become SQL NULL, so the nullable TEXT columns keep a missing value as NULL.
        if (value.getImage_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImage_id());
        }
        if (value.getImage_title() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage_title());
        }
        if (value.getImage_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage_url());
        }
        // getTittle_name fills imgTittle, which is distinct from image_title at position 3.
        if (value.getTittle_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTittle_name());
        }
        // Always bound, because favourite_added is NOT NULL.
        stmt.bindLong(6, value.getFavourite_added());
      }
    };
    this.__preparedStmtOfDeleteSingleData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favorite_wallpaper_tbl WHERE imgId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final WallpaperDetails wallpaperDetails) {
    // An exception from the adapter skips setTransactionSuccessful, so endTransaction rolls the
    // insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWallpaperDetails.insert(wallpaperDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSingleData(final String imgId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSingleData.acquire();
    int _argIndex = 1;
    // A null imgId binds NULL. Since imgId = NULL never matches, such a call deletes nothing.
    if (imgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imgId);
    }
    __db.beginTransaction();
    try {
      // Deletes every row with this imgId, because the column allows duplicates.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned to the shared holder in finally, even if the delete failed.
      __preparedStmtOfDeleteSingleData.release(_stmt);
    }
  }

  @Override
  public List<WallpaperDetails> getFavoriteImages() {
    final String _sql = "SELECT * FROM favorite_wallpaper_tbl";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once by column name; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imgId");
      final int _cursorIndexOfImageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "image_title");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfTittleName = CursorUtil.getColumnIndexOrThrow(_cursor, "imgTittle");
      final int _cursorIndexOfFavouriteAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite_added");
      // An empty table gives an empty list.
      final List<WallpaperDetails> _result = new ArrayList<WallpaperDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WallpaperDetails _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpImage_id;
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _tmpImage_id = null;
        } else {
          _tmpImage_id = _cursor.getString(_cursorIndexOfImageId);
        }
        final String _tmpImage_title;
        if (_cursor.isNull(_cursorIndexOfImageTitle)) {
          _tmpImage_title = null;
        } else {
          _tmpImage_title = _cursor.getString(_cursorIndexOfImageTitle);
        }
        final String _tmpImage_url;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImage_url = null;
        } else {
          _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final String _tmpTittle_name;
        if (_cursor.isNull(_cursorIndexOfTittleName)) {
          _tmpTittle_name = null;
        } else {
          _tmpTittle_name = _cursor.getString(_cursorIndexOfTittleName);
        }
        final long _tmpFavourite_added;
        _tmpFavourite_added = _cursor.getLong(_cursorIndexOfFavouriteAdded);
        // Arguments follow the table's column order, so the imgTittle value is the fifth.
        _item = new WallpaperDetails(_tmpId,_tmpImage_id,_tmpImage_title,_tmpImage_url,_tmpTittle_name,_tmpFavourite_added);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing happen even when building an item throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean getFavoriteImage(final String imgId) {
    // The first column of the first row is read as an int: it is non-zero when a row
    // has this id, and zero when none does.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM favorite_wallpaper_tbl WHERE imgId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null imgId yields false, because the EXISTS subquery then matches no row.
    if (imgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imgId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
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
  public String getTittleName(final String imgId) {
    // Null when no row has this id.
    final String _sql = "SELECT imgTittle FROM favorite_wallpaper_tbl WHERE imgId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (imgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imgId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // If several rows share the imgId, whichever row SQLite returns first supplies the title.
      // Null comes back both when no row matches and when the stored title is NULL.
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

  // This DAO needs no type converters; AppDatabase_Impl stores the empty list under WallpaperDAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
