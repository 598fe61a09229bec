/*
 * Persists sticker packs in sticker_pack_tbl, one row per pack keyed by id, with the pack's
 * sticker list held in a single text column. That list passes through the StickersTypeConverter
 * field in both directions: listToJson when binding a pack, and jsonToList when mapping a cursor
 * row back. Insert, delete and update each use an adapter built once in the constructor and run in
 * their own transaction. Insert replaces any row with the same id, delete matches on id alone, and
 * update rewrites the row with that id. Reads come as LiveData re-queried on table changes, as a
 * blocking list, or as one pack found by identifier.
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

import com.statusandstickers.babystickers.entities.StickerEntity;
import com.veltevo.genevabible1599.entity.StickerPackEntity;
import com.veltevo.genevabible1599.entity.StickersTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StickersDAO_Impl implements StickersDAO {
  // Every adapter and query in this class runs against this database, which is fixed at
  // construction.
  private final RoomDatabase __db;

  // Reused by every insert; it binds all eleven columns in the order of its column list.
  private final EntityInsertionAdapter<StickerPackEntity> __insertionAdapterOfStickerPackEntity;

  // The database's @TypeConverters class; it stores the sticker list as one JSON text column.
  private final StickersTypeConverter __stickersTypeConverter = new StickersTypeConverter();

  // Reused by every delete; only the pack's id is bound.
  private final EntityDeletionOrUpdateAdapter<StickerPackEntity> __deletionAdapterOfStickerPackEntity;

  // Reused by every update; it binds the eleven column values plus the id again for the WHERE
  // clause, twelve values in all.
  private final EntityDeletionOrUpdateAdapter<StickerPackEntity> __updateAdapterOfStickerPackEntity;

  public StickersDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStickerPackEntity = new EntityInsertionAdapter<StickerPackEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: storing a pack again under the same id overwrites the stored row.
        return "INSERT OR REPLACE INTO `sticker_pack_tbl` (`id`,`adds`,`android_play_store_link`,`identifier`,`premium`,`stickerEntities`,`publisher`,`name`,`tray_image_file`,`viewType`,`pack_added`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerPackEntity value) {
        // The eleven placeholders follow the column list in createQuery, so adding or moving a
        // column means changing both together, as well as the matching update binding.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAdds());
        if (value.getAndroid_play_store_link() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAndroid_play_store_link());
        }
        if (value.getIdentifier() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIdentifier());
        }
        stmt.bindLong(5, value.getPremium());
        // The sticker list becomes one string; a null result from the converter is stored as SQL
        // NULL.
        final String _tmp = __stickersTypeConverter.listToJson(value.getStickerEntities());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getPublisher() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPublisher());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getTray_image_file() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTray_image_file());
        }
        // viewType is the column every read sorts on.
        stmt.bindLong(10, value.getViewType());
        stmt.bindLong(11, value.getPack_added());
      }
    };
    this.__deletionAdapterOfStickerPackEntity = new EntityDeletionOrUpdateAdapter<StickerPackEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sticker_pack_tbl` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerPackEntity value) {
        // Only the id is bound, so other fields of the passed pack are ignored, and an id that
        // matches no row deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfStickerPackEntity = new EntityDeletionOrUpdateAdapter<StickerPackEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column of the row with this id is rewritten; no row with the id means no change.
        return "UPDATE OR ABORT `sticker_pack_tbl` SET `id` = ?,`adds` = ?,`android_play_store_link` = ?,`identifier` = ?,`premium` = ?,`stickerEntities` = ?,`publisher` = ?,`name` = ?,`tray_image_file` = ?,`viewType` = ?,`pack_added` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerPackEntity value) {
        // Position 1 sets id to the same value the WHERE clause matches, so the row keeps its id.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAdds());
        if (value.getAndroid_play_store_link() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAndroid_play_store_link());
        }
        if (value.getIdentifier() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIdentifier());
        }
        stmt.bindLong(5, value.getPremium());
        // Converted the same way as in the insert adapter, so an updated row reads back through
        // jsonToList like an inserted one.
        final String _tmp = __stickersTypeConverter.listToJson(value.getStickerEntities());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getPublisher() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPublisher());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getTray_image_file() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTray_image_file());
        }
        stmt.bindLong(10, value.getViewType());
        stmt.bindLong(11, value.getPack_added());
        // The twelfth placeholder is the WHERE id, taken from the same getId as position 1. A pack
        // with id 7 therefore rewrites only row 7 and cannot move it to another id.
        stmt.bindLong(12, value.getId());
      }
    };
  }

  @Override
  public void insert(final StickerPackEntity checkListEntity) {
    // Blocking write; Room checks that it is not called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row with the same id is replaced, so calling this again with a changed pack overwrites
      // the stored one instead of failing.
      __insertionAdapterOfStickerPackEntity.insert(checkListEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final StickerPackEntity checkListEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the pack's id and runs the delete within the open transaction; any exception
      // skips setTransactionSuccessful, so the delete is rolled back.
      __deletionAdapterOfStickerPackEntity.handle(checkListEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final StickerPackEntity checkListEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the update with this pack's values; if no row has the id, nothing changes and
      // no error is raised.
      __updateAdapterOfStickerPackEntity.handle(checkListEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<StickerPackEntity>> fetch() {
    // Packs are sorted by viewType ascending; packs with equal viewType come back in no fixed
    // order.
    final String _sql = "SELECT * FROM sticker_pack_tbl ORDER By viewType ASC";
    // Held until finalize below, because the LiveData runs this statement again after each change
    // to the table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs when the LiveData becomes active and again whenever a write invalidates
    // sticker_pack_tbl, including insert, delete and update in this class.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sticker_pack_tbl"}, false, new Callable<List<StickerPackEntity>>() {
      @Override
      public List<StickerPackEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, and a missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAdds = CursorUtil.getColumnIndexOrThrow(_cursor, "adds");
          final int _cursorIndexOfAndroidPlayStoreLink = CursorUtil.getColumnIndexOrThrow(_cursor, "android_play_store_link");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
          final int _cursorIndexOfStickerEntities = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerEntities");
          final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTrayImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "tray_image_file");
          final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
          final int _cursorIndexOfPackAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_added");
          // An empty table gives an empty list, not null.
          final List<StickerPackEntity> _result = new ArrayList<StickerPackEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StickerPackEntity _item;
            final int _tmpId;
            // id, adds, premium, viewType and pack_added are read with getInt; only nullable text
            // columns get an isNull check.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpAdds;
            _tmpAdds = _cursor.getInt(_cursorIndexOfAdds);
            final String _tmpAndroid_play_store_link;
            if (_cursor.isNull(_cursorIndexOfAndroidPlayStoreLink)) {
              _tmpAndroid_play_store_link = null;
            } else {
              _tmpAndroid_play_store_link = _cursor.getString(_cursorIndexOfAndroidPlayStoreLink);
            }
            final String _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            }
            final int _tmpPremium;
            _tmpPremium = _cursor.getInt(_cursorIndexOfPremium);
            final List<StickerEntity> _tmpStickerEntities;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStickerEntities)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStickerEntities);
            }
            // The stored text, or null when the column is NULL, is passed to the same converter
            // that wrote it, turning it back into the sticker list.
            _tmpStickerEntities = __stickersTypeConverter.jsonToList(_tmp);
            final String _tmpPublisher;
            if (_cursor.isNull(_cursorIndexOfPublisher)) {
              _tmpPublisher = null;
            } else {
              _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTray_image_file;
            if (_cursor.isNull(_cursorIndexOfTrayImageFile)) {
              _tmpTray_image_file = null;
            } else {
              _tmpTray_image_file = _cursor.getString(_cursorIndexOfTrayImageFile);
            }
            final int _tmpViewType;
            _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
            final int _tmpPack_added;
            _tmpPack_added = _cursor.getInt(_cursorIndexOfPackAdded);
            // Values are passed by position, so this argument order must follow the
            // StickerPackEntity constructor.
            _item = new StickerPackEntity(_tmpId,_tmpAdds,_tmpAndroid_play_store_link,_tmpIdentifier,_tmpPremium,_tmpStickerEntities,_tmpPublisher,_tmpName,_tmpTray_image_file,_tmpViewType,_tmpPack_added);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, while the statement stays alive for the next
          // one.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the query statement only when the callable itself is reclaimed, since the
        // LiveData may run it any number of times.
        _statement.release();
      }
    });
  }

  @Override
  public List<StickerPackEntity> fetchAll() {
    // Same query and row mapping as fetch, but run once on the calling thread; a change to either
    // copy of the mapping should be made to both.
    final String _sql = "SELECT * FROM sticker_pack_tbl ORDER By viewType ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Blocking read, so Room's check against a suspending transaction comes first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdds = CursorUtil.getColumnIndexOrThrow(_cursor, "adds");
      final int _cursorIndexOfAndroidPlayStoreLink = CursorUtil.getColumnIndexOrThrow(_cursor, "android_play_store_link");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
      final int _cursorIndexOfStickerEntities = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerEntities");
      final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTrayImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "tray_image_file");
      final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
      final int _cursorIndexOfPackAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_added");
      final List<StickerPackEntity> _result = new ArrayList<StickerPackEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StickerPackEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpAdds;
        _tmpAdds = _cursor.getInt(_cursorIndexOfAdds);
        final String _tmpAndroid_play_store_link;
        if (_cursor.isNull(_cursorIndexOfAndroidPlayStoreLink)) {
          _tmpAndroid_play_store_link = null;
        } else {
          _tmpAndroid_play_store_link = _cursor.getString(_cursorIndexOfAndroidPlayStoreLink);
        }
        final String _tmpIdentifier;
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _tmpIdentifier = null;
        } else {
          _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        final int _tmpPremium;
        _tmpPremium = _cursor.getInt(_cursorIndexOfPremium);
        final List<StickerEntity> _tmpStickerEntities;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStickerEntities)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStickerEntities);
        }
        // The sticker list is rebuilt per row through jsonToList, exactly as in fetch.
        _tmpStickerEntities = __stickersTypeConverter.jsonToList(_tmp);
        final String _tmpPublisher;
        if (_cursor.isNull(_cursorIndexOfPublisher)) {
          _tmpPublisher = null;
        } else {
          _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpTray_image_file;
        if (_cursor.isNull(_cursorIndexOfTrayImageFile)) {
          _tmpTray_image_file = null;
        } else {
          _tmpTray_image_file = _cursor.getString(_cursorIndexOfTrayImageFile);
        }
        final int _tmpViewType;
        _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
        final int _tmpPack_added;
        _tmpPack_added = _cursor.getInt(_cursorIndexOfPackAdded);
        _item = new StickerPackEntity(_tmpId,_tmpAdds,_tmpAndroid_play_store_link,_tmpIdentifier,_tmpPremium,_tmpStickerEntities,_tmpPublisher,_tmpName,_tmpTray_image_file,_tmpViewType,_tmpPack_added);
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
  public StickerPackEntity fetchsingledata(final String identifier) {
    // Null when no pack has this identifier.
    final String _sql = "SELECT * FROM sticker_pack_tbl Where identifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null identifier binds NULL, which matches no row, so the method returns null.
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identifier);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdds = CursorUtil.getColumnIndexOrThrow(_cursor, "adds");
      final int _cursorIndexOfAndroidPlayStoreLink = CursorUtil.getColumnIndexOrThrow(_cursor, "android_play_store_link");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
      final int _cursorIndexOfStickerEntities = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerEntities");
      final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTrayImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "tray_image_file");
      final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
      final int _cursorIndexOfPackAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_added");
      final StickerPackEntity _result;
      // Only the first matching row is mapped; any further rows with the same identifier are
      // ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpAdds;
        _tmpAdds = _cursor.getInt(_cursorIndexOfAdds);
        final String _tmpAndroid_play_store_link;
        if (_cursor.isNull(_cursorIndexOfAndroidPlayStoreLink)) {
          _tmpAndroid_play_store_link = null;
        } else {
          _tmpAndroid_play_store_link = _cursor.getString(_cursorIndexOfAndroidPlayStoreLink);
        }
        final String _tmpIdentifier;
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _tmpIdentifier = null;
        } else {
          _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        final int _tmpPremium;
        _tmpPremium = _cursor.getInt(_cursorIndexOfPremium);
        final List<StickerEntity> _tmpStickerEntities;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStickerEntities)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStickerEntities);
        }
        // The sticker list is decoded here just as in fetch and fetchAll, so the single pack
        // matches what the list reads return.
        _tmpStickerEntities = __stickersTypeConverter.jsonToList(_tmp);
        final String _tmpPublisher;
        if (_cursor.isNull(_cursorIndexOfPublisher)) {
          _tmpPublisher = null;
        } else {
          _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpTray_image_file;
        if (_cursor.isNull(_cursorIndexOfTrayImageFile)) {
          _tmpTray_image_file = null;
        } else {
          _tmpTray_image_file = _cursor.getString(_cursorIndexOfTrayImageFile);
        }
        final int _tmpViewType;
        _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
        final int _tmpPack_added;
        _tmpPack_added = _cursor.getInt(_cursorIndexOfPackAdded);
        _result = new StickerPackEntity(_tmpId,_tmpAdds,_tmpAndroid_play_store_link,_tmpIdentifier,_tmpPremium,_tmpStickerEntities,_tmpPublisher,_tmpName,_tmpTray_image_file,_tmpViewType,_tmpPack_added);
      } else {
        // No matching row gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor and statement are both released whether or not a pack was found.
      _statement.release();
    }
  }

  // Returns an empty list; the converter this DAO uses is the instance created in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
