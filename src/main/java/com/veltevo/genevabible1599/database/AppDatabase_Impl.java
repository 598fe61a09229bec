/*
 * Implements the app's Room database. It describes seven tables, creates them in a fresh file,
 * checks an existing file against the expected layout when opening it, and hands out lazily built
 * DAOs. createOpenHelper wires a RoomOpenHelper delegate into the SQLite open helper built from
 * the configuration. Table creation, destructive drops, opening and validation therefore all run
 * through that delegate's callbacks. The DAO getters cache each instance in a volatile field, lock
 * on this object, and pass this database to each DAO as its handle. clearAllTables empties every
 * table in one transaction and then compacts the file.
 */
package com.veltevo.genevabible1599.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.veltevo.genevabible1599.dao.ReminderDAO;
import com.veltevo.genevabible1599.dao.ReminderDAO_Impl;
import com.veltevo.genevabible1599.dao.ImagesDAO;
import com.veltevo.genevabible1599.dao.ImagesDAO_Impl;
import com.veltevo.genevabible1599.dao.VideosDAO;
import com.veltevo.genevabible1599.dao.VideosDAO_Impl;
import com.veltevo.genevabible1599.dao.WallpaperDAO;
import com.veltevo.genevabible1599.dao.WallpaperDAO_Impl;
import com.veltevo.genevabible1599.dao.FestivalDateDAO;
import com.veltevo.genevabible1599.dao.FestivalDateDAO_Impl;
import com.veltevo.genevabible1599.dao.StickersDAO;
import com.veltevo.genevabible1599.dao.StickersDAO_Impl;
import com.veltevo.genevabible1599.dao.QuizDao;
import com.veltevo.genevabible1599.dao.QuizDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field stays null until its getter first runs. volatile lets the unlocked null check
  // in that getter see a DAO already published by another thread.
  private volatile ReminderDAO _reminderDAO;

  private volatile ImagesDAO _imagesDAO;

  private volatile VideosDAO _videosDAO;

  private volatile WallpaperDAO _wallpaperDAO;

  private volatile FestivalDateDAO _festivalDateDAO;

  private volatile StickersDAO _stickersDAO;

  private volatile QuizDao _quizDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 4 is the schema version Room stores for this layout; a file stored with another version
    // goes through Room's migration path. The two strings passed after the delegate are the
    // identity hash and a legacy hash, which RoomOpenHelper compares with the hash kept in
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      // Runs when the file is first created and again after a destructive reset. IF NOT EXISTS
      // keeps a repeated call from failing on tables that are already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // timeStamp is the primary key, so two reminders with the same time stamp cannot both be
        // stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reminder_tbl` (`timeStamp` INTEGER NOT NULL, `message` TEXT, PRIMARY KEY(`timeStamp`))");
        // favorite_images_tbl and favorite_wallpaper_tbl have identical columns but are separate
        // tables, so a row saved in one is never seen through the other.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_images_tbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imgId` TEXT, `image_title` TEXT, `image_url` TEXT, `imgTittle` TEXT, `favourite_added` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_videos_tbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoId` TEXT, `video_thumb_img_url` TEXT, `video_title` TEXT, `video_type` TEXT, `video_url` TEXT, `videoTitle` TEXT, `favourite_added` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_wallpaper_tbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imgId` TEXT, `image_title` TEXT, `image_url` TEXT, `imgTittle` TEXT, `favourite_added` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `festival_date_tbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `festivalDate` INTEGER NOT NULL, `festivalName` TEXT NOT NULL)");
        // sticker_pack_tbl takes its id as given, with no AUTOINCREMENT. Like quiz_tbl, it
        // declares every column NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sticker_pack_tbl` (`id` INTEGER NOT NULL, `adds` INTEGER NOT NULL, `android_play_store_link` TEXT NOT NULL, `identifier` TEXT NOT NULL, `premium` INTEGER NOT NULL, `stickerEntities` TEXT NOT NULL, `publisher` TEXT NOT NULL, `name` TEXT NOT NULL, `tray_image_file` TEXT NOT NULL, `viewType` INTEGER NOT NULL, `pack_added` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `quiz_tbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quiz_answer` TEXT NOT NULL, `quiz_category` TEXT NOT NULL, `quiz_exp` TEXT NOT NULL, `quiz_hint` TEXT NOT NULL, `quiz_id` TEXT NOT NULL, `quiz_option1` TEXT NOT NULL, `quiz_option2` TEXT NOT NULL, `quiz_option3` TEXT NOT NULL, `quiz_option4` TEXT NOT NULL, `quiz_question` TEXT NOT NULL, `preview_answer` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL)");
        // room_master_table keeps a single row under a fixed id. INSERT OR REPLACE overwrites that
        // row instead of adding a second one, so later opens read exactly one identity hash.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '050baf6fd505a33538334d56198b2d66')");
      }

      // Used for destructive resets: drops the seven app tables and then notifies every registered
      // callback. room_master_table is not dropped, so its hash row survives until createAllTables
      // rewrites it.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `reminder_tbl`");
        db.execSQL("DROP TABLE IF EXISTS `favorite_images_tbl`");
        db.execSQL("DROP TABLE IF EXISTS `favorite_videos_tbl`");
        db.execSQL("DROP TABLE IF EXISTS `favorite_wallpaper_tbl`");
        db.execSQL("DROP TABLE IF EXISTS `festival_date_tbl`");
        db.execSQL("DROP TABLE IF EXISTS `sticker_pack_tbl`");
        db.execSQL("DROP TABLE IF EXISTS `quiz_tbl`");
        // mCallbacks is null when no callbacks were registered, hence the check before the loop.
        // onCreate and onOpen repeat the same check.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Called after the tables of a new file are created, and passes the database on to
      // registered callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stored first, so the invalidation tracker setup and the callbacks that follow can reach
        // the open database through this object.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Drops Room's FTS sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each table must have exactly the columns (name, affinity, NOT NULL, primary key
        // position) of its entity, whether it was created here or by a migration.
        final HashMap<String, TableInfo.Column> _columnsReminderTbl = new HashMap<String, TableInfo.Column>(2);
        // Worked example: timeStamp is INTEGER, NOT NULL and position 1 in the primary key, while
        // message is nullable TEXT with position 0, meaning it is outside the key.
        _columnsReminderTbl.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderTbl.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReminderTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReminderTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReminderTbl = new TableInfo("reminder_tbl", _columnsReminderTbl, _foreignKeysReminderTbl, _indicesReminderTbl);
        final TableInfo _existingReminderTbl = TableInfo.read(db, "reminder_tbl");
        // The first table that differs ends validation at once. The message names the table and
        // its class and prints the expected and found layouts; tables after it are not checked.
        if (!_infoReminderTbl.equals(_existingReminderTbl)) {
          return new RoomOpenHelper.ValidationResult(false, "reminder_tbl(com.veltevo.genevabible1599.entity.ReminderEntity).\n"
                  + " Expected:\n" + _infoReminderTbl + "\n"
                  + " Found:\n" + _existingReminderTbl);
        }
        final HashMap<String, TableInfo.Column> _columnsFavoriteImagesTbl = new HashMap<String, TableInfo.Column>(6);
        _columnsFavoriteImagesTbl.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImagesTbl.put("imgId", new TableInfo.Column("imgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImagesTbl.put("image_title", new TableInfo.Column("image_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImagesTbl.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImagesTbl.put("imgTittle", new TableInfo.Column("imgTittle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImagesTbl.put("favourite_added", new TableInfo.Column("favourite_added", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteImagesTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteImagesTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteImagesTbl = new TableInfo("favorite_images_tbl", _columnsFavoriteImagesTbl, _foreignKeysFavoriteImagesTbl, _indicesFavoriteImagesTbl);
        final TableInfo _existingFavoriteImagesTbl = TableInfo.read(db, "favorite_images_tbl");
        if (!_infoFavoriteImagesTbl.equals(_existingFavoriteImagesTbl)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_images_tbl(com.veltevo.genevabible1599.entity.ImagesDetails).\n"
                  + " Expected:\n" + _infoFavoriteImagesTbl + "\n"
                  + " Found:\n" + _existingFavoriteImagesTbl);
        }
        // These eight columns must agree with the eight that VideosDAO_Impl binds and reads.
        // Renaming one on only one side makes either validation or the DAO's getColumnIndexOrThrow
        // fail.
        final HashMap<String, TableInfo.Column> _columnsFavoriteVideosTbl = new HashMap<String, TableInfo.Column>(8);
        _columnsFavoriteVideosTbl.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVideosTbl.put("videoId", new TableInfo.Column("videoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVideosTbl.put("video_thumb_img_url", new TableInfo.Column("video_thumb_img_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVideosTbl.put("video_title", new TableInfo.Column("video_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVideosTbl.put("video_type", new TableInfo.Column("video_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVideosTbl.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVideosTbl.put("videoTitle", new TableInfo.Column("videoTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVideosTbl.put("favourite_added", new TableInfo.Column("favourite_added", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteVideosTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteVideosTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteVideosTbl = new TableInfo("favorite_videos_tbl", _columnsFavoriteVideosTbl, _foreignKeysFavoriteVideosTbl, _indicesFavoriteVideosTbl);
        final TableInfo _existingFavoriteVideosTbl = TableInfo.read(db, "favorite_videos_tbl");
        if (!_infoFavoriteVideosTbl.equals(_existingFavoriteVideosTbl)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_videos_tbl(com.veltevo.genevabible1599.entity.VideosDetails).\n"
                  + " Expected:\n" + _infoFavoriteVideosTbl + "\n"
                  + " Found:\n" + _existingFavoriteVideosTbl);
        }
        // Must stay in step with the six columns WallpaperDAO_Impl inserts and reads, including
        // imgTittle as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsFavoriteWallpaperTbl = new HashMap<String, TableInfo.Column>(6);
        _columnsFavoriteWallpaperTbl.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteWallpaperTbl.put("imgId", new TableInfo.Column("imgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteWallpaperTbl.put("image_title", new TableInfo.Column("image_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteWallpaperTbl.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteWallpaperTbl.put("imgTittle", new TableInfo.Column("imgTittle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteWallpaperTbl.put("favourite_added", new TableInfo.Column("favourite_added", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteWallpaperTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteWallpaperTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteWallpaperTbl = new TableInfo("favorite_wallpaper_tbl", _columnsFavoriteWallpaperTbl, _foreignKeysFavoriteWallpaperTbl, _indicesFavoriteWallpaperTbl);
        final TableInfo _existingFavoriteWallpaperTbl = TableInfo.read(db, "favorite_wallpaper_tbl");
        if (!_infoFavoriteWallpaperTbl.equals(_existingFavoriteWallpaperTbl)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_wallpaper_tbl(com.veltevo.genevabible1599.entity.WallpaperDetails).\n"
                  + " Expected:\n" + _infoFavoriteWallpaperTbl + "\n"
                  + " Found:\n" + _existingFavoriteWallpaperTbl);
        }
        // festivalName is NOT NULL here, unlike the text columns of the favourite tables, so a
        // file with a nullable festivalName fails validation.
        final HashMap<String, TableInfo.Column> _columnsFestivalDateTbl = new HashMap<String, TableInfo.Column>(3);
        _columnsFestivalDateTbl.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestivalDateTbl.put("festivalDate", new TableInfo.Column("festivalDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestivalDateTbl.put("festivalName", new TableInfo.Column("festivalName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFestivalDateTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFestivalDateTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFestivalDateTbl = new TableInfo("festival_date_tbl", _columnsFestivalDateTbl, _foreignKeysFestivalDateTbl, _indicesFestivalDateTbl);
        final TableInfo _existingFestivalDateTbl = TableInfo.read(db, "festival_date_tbl");
        if (!_infoFestivalDateTbl.equals(_existingFestivalDateTbl)) {
          return new RoomOpenHelper.ValidationResult(false, "festival_date_tbl(com.veltevo.genevabible1599.entity.FestivalDateEntity).\n"
                  + " Expected:\n" + _infoFestivalDateTbl + "\n"
                  + " Found:\n" + _existingFestivalDateTbl);
        }
        final HashMap<String, TableInfo.Column> _columnsStickerPackTbl = new HashMap<String, TableInfo.Column>(11);
        // id is the sole primary key column (position 1); every one of the eleven columns is
        // expected NOT NULL.
        _columnsStickerPackTbl.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerPackTbl.put("adds", new TableInfo.Column("adds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerPackTbl.put("android_play_store_link", new TableInfo.Column("android_play_store_link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerPackTbl.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerPackTbl.put("premium", new TableInfo.Column("premium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerPackTbl.put("stickerEntities", new TableInfo.Column("stickerEntities", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerPackTbl.put("publisher", new TableInfo.Column("publisher", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerPackTbl.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerPackTbl.put("tray_image_file", new TableInfo.Column("tray_image_file", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerPackTbl.put("viewType", new TableInfo.Column("viewType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerPackTbl.put("pack_added", new TableInfo.Column("pack_added", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStickerPackTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStickerPackTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStickerPackTbl = new TableInfo("sticker_pack_tbl", _columnsStickerPackTbl, _foreignKeysStickerPackTbl, _indicesStickerPackTbl);
        final TableInfo _existingStickerPackTbl = TableInfo.read(db, "sticker_pack_tbl");
        if (!_infoStickerPackTbl.equals(_existingStickerPackTbl)) {
          return new RoomOpenHelper.ValidationResult(false, "sticker_pack_tbl(com.veltevo.genevabible1599.entity.StickerPackEntity).\n"
                  + " Expected:\n" + _infoStickerPackTbl + "\n"
                  + " Found:\n" + _existingStickerPackTbl);
        }
        final HashMap<String, TableInfo.Column> _columnsQuizTbl = new HashMap<String, TableInfo.Column>(13);
        // All thirteen quiz columns are NOT NULL, so a file where any of them is nullable fails
        // here.
        _columnsQuizTbl.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizTbl.put("quiz_answer", new TableInfo.Column("quiz_answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizTbl.put("quiz_category", new TableInfo.Column("quiz_category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizTbl.put("quiz_exp", new TableInfo.Column("quiz_exp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizTbl.put("quiz_hint", new TableInfo.Column("quiz_hint", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizTbl.put("quiz_id", new TableInfo.Column("quiz_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizTbl.put("quiz_option1", new TableInfo.Column("quiz_option1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizTbl.put("quiz_option2", new TableInfo.Column("quiz_option2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizTbl.put("quiz_option3", new TableInfo.Column("quiz_option3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizTbl.put("quiz_option4", new TableInfo.Column("quiz_option4", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizTbl.put("quiz_question", new TableInfo.Column("quiz_question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizTbl.put("preview_answer", new TableInfo.Column("preview_answer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizTbl.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuizTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuizTbl = new TableInfo("quiz_tbl", _columnsQuizTbl, _foreignKeysQuizTbl, _indicesQuizTbl);
        final TableInfo _existingQuizTbl = TableInfo.read(db, "quiz_tbl");
        if (!_infoQuizTbl.equals(_existingQuizTbl)) {
          return new RoomOpenHelper.ValidationResult(false, "quiz_tbl(com.veltevo.genevabible1599.model.QuizList).\n"
                  + " Expected:\n" + _infoQuizTbl + "\n"
                  + " Found:\n" + _existingQuizTbl);
        }
        // Reached only when all seven tables matched their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "050baf6fd505a33538334d56198b2d66", "7271d486ac5eafb7e9ffeca994cb377b");
    // The configuration carries the context, the file name and the callback above. The factory
    // supplied in config then builds the helper, so every open of the file goes through the
    // delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. The seven names listed
    // are the tables whose changes the tracker can report to observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "reminder_tbl","favorite_images_tbl","favorite_videos_tbl","favorite_wallpaper_tbl","festival_date_tbl","sticker_pack_tbl","quiz_tbl");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the deletes and the VACUUM below block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven DELETEs share one transaction: if any throws, setTransactionSuccessful is
      // skipped and every table keeps its rows.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `reminder_tbl`");
      _db.execSQL("DELETE FROM `favorite_images_tbl`");
      _db.execSQL("DELETE FROM `favorite_videos_tbl`");
      _db.execSQL("DELETE FROM `favorite_wallpaper_tbl`");
      _db.execSQL("DELETE FROM `festival_date_tbl`");
      _db.execSQL("DELETE FROM `sticker_pack_tbl`");
      _db.execSQL("DELETE FROM `quiz_tbl`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes pending pages back to the main
      // file. The cursor is closed at once, since only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. So when clearAllTables runs within a caller's
      // outer transaction, endTransaction leaves it open and the compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converters its implementation reports; VideosDAO_Impl and
    // WallpaperDAO_Impl both report an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ReminderDAO.class, ReminderDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImagesDAO.class, ImagesDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideosDAO.class, VideosDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(WallpaperDAO.class, WallpaperDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(FestivalDateDAO.class, FestivalDateDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(StickersDAO.class, StickersDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuizDao.class, QuizDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // This database defines no auto migrations, so the list stays empty.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ReminderDAO reminderDAO() {
    // Double-checked locking: the unlocked read returns a ready DAO cheaply, and the second check
    // inside the lock stops two threads that both saw null from building two instances.
    if (_reminderDAO != null) {
      return _reminderDAO;
    } else {
      synchronized(this) {
        if(_reminderDAO == null) {
          _reminderDAO = new ReminderDAO_Impl(this);
        }
        return _reminderDAO;
      }
    }
  }

  @Override
  public ImagesDAO favoriteImages() {
    // Same pattern as reminderDAO. Every getter locks on this same object, so first calls to
    // different getters briefly wait on each other.
    if (_imagesDAO != null) {
      return _imagesDAO;
    } else {
      synchronized(this) {
        if(_imagesDAO == null) {
          _imagesDAO = new ImagesDAO_Impl(this);
        }
        return _imagesDAO;
      }
    }
  }

  @Override
  public VideosDAO favoriteVideos() {
    // Hands out the VideosDAO_Impl, built on first use and then shared by all callers of this
    // database.
    if (_videosDAO != null) {
      return _videosDAO;
    } else {
      synchronized(this) {
        if(_videosDAO == null) {
          _videosDAO = new VideosDAO_Impl(this);
        }
        return _videosDAO;
      }
    }
  }

  @Override
  public WallpaperDAO favoriteWallpaper() {
    // Hands out the WallpaperDAO_Impl, created once per database instance and then reused.
    if (_wallpaperDAO != null) {
      return _wallpaperDAO;
    } else {
      synchronized(this) {
        if(_wallpaperDAO == null) {
          _wallpaperDAO = new WallpaperDAO_Impl(this);
        }
        return _wallpaperDAO;
      }
    }
  }

  @Override
  public FestivalDateDAO festivalDateDAO() {
    // Built lazily under the shared lock, like the other getters.
    if (_festivalDateDAO != null) {
      return _festivalDateDAO;
    } else {
      synchronized(this) {
        if(_festivalDateDAO == null) {
          _festivalDateDAO = new FestivalDateDAO_Impl(this);
        }
        return _festivalDateDAO;
      }
    }
  }

  @Override
  public StickersDAO stickersDAO() {
    // Built on first call and cached in the volatile field for later unlocked reads.
    if (_stickersDAO != null) {
      return _stickersDAO;
    } else {
      synchronized(this) {
        if(_stickersDAO == null) {
          _stickersDAO = new StickersDAO_Impl(this);
        }
        return _stickersDAO;
      }
    }
  }

  @Override
  public QuizDao fetchQuizDao() {
    // Same double-checked creation; the QuizDao_Impl it builds receives this database as its
    // handle.
    if (_quizDao != null) {
      return _quizDao;
    } else {
      synchronized(this) {
        if(_quizDao == null) {
          _quizDao = new QuizDao_Impl(this);
        }
        return _quizDao;
      }
    }
  }
}
