/*
 * Builds and hands out one Room database file, "Bible.db", at schema version 4. It holds
 * reminders, favorite images, videos and wallpapers, festival dates, sticker packs and quiz rows.
 * getInstance creates it on the first call and returns the same object afterward, and each
 * abstract getter exposes the DAO for one table. Each migration creates one new table, so an older
 * file is stepped forward version by version until it reaches 4.
 */
package com.veltevo.genevabible1599.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.veltevo.genevabible1599.dao.FestivalDateDAO
import com.veltevo.genevabible1599.dao.ImagesDAO
import com.veltevo.genevabible1599.dao.QuizDao
import com.veltevo.genevabible1599.dao.ReminderDAO
import com.veltevo.genevabible1599.dao.StickersDAO
import com.veltevo.genevabible1599.dao.VideosDAO
import com.veltevo.genevabible1599.dao.WallpaperDAO
import com.veltevo.genevabible1599.entity.FestivalDateEntity
import com.veltevo.genevabible1599.entity.ImagesDetails
import com.veltevo.genevabible1599.entity.ReminderEntity
import com.veltevo.genevabible1599.entity.StickerPackEntity
import com.veltevo.genevabible1599.entity.StickersTypeConverter
import com.veltevo.genevabible1599.entity.VideosDetails
import com.veltevo.genevabible1599.entity.WallpaperDetails
import com.veltevo.genevabible1599.model.QuizList

/**
 * Each listed entity becomes a table. Raising version requires a Migration from the previous
 * number, or Room cannot open an existing file.
 */
@Database(entities = [ReminderEntity::class,ImagesDetails::class,VideosDetails::class,WallpaperDetails::class,FestivalDateEntity::class,StickerPackEntity::class,QuizList::class],
    version = 4)
/**
 * Converters registered here apply to every entity and DAO of this database.
 */
@TypeConverters(StickersTypeConverter::class)

abstract class AppDatabase: RoomDatabase() {

    abstract fun reminderDAO(): ReminderDAO

    abstract fun favoriteImages(): ImagesDAO

    abstract fun favoriteVideos(): VideosDAO

    abstract fun favoriteWallpaper(): WallpaperDAO

    abstract fun festivalDateDAO(): FestivalDateDAO

    abstract fun stickersDAO(): StickersDAO

    abstract fun fetchQuizDao(): QuizDao

    companion object{

        /**
         * Null until the first getInstance call; after that it holds the shared database.
         */
        private var instance: AppDatabase? = null

        /**
         * The three Migration objects are rebuilt on every call but are used only when instance is
         * still null.
         */
        fun getInstance(context: Context): AppDatabase {

            // Runs when a version-1 file is opened. Its columns must match FestivalDateEntity,
            // because Room checks the table after migrating and throws on a mismatch.
            val MIGRATION_1_2: Migration = object : Migration(1, 2){
                override fun migrate(db: SupportSQLiteDatabase) {
                   // An exception is only printed and the migration still counts as done. A table
                   // left missing then surfaces at Room's post-migration schema check.
                   try {
                       db.execSQL("CREATE TABLE IF NOT EXISTS 'festival_date_tbl' ('id' INTEGER NOT NULL, 'festivalDate' INTEGER NOT NULL,'festivalName' TEXT NOT NULL,PRIMARY KEY('id'))")
                   }catch (e:Exception){
                       e.printStackTrace()
                   }
                }
            }

            // Creates sticker_pack_tbl for files at version 2, storing stickerEntities as a TEXT
            // column.
            val MIGRATION_2_3: Migration = object : Migration(2, 3){
                override fun migrate(db: SupportSQLiteDatabase) {
                    try {
                        db.execSQL("CREATE TABLE IF NOT EXISTS 'sticker_pack_tbl' ('id' INTEGER NOT NULL, 'adds' INTEGER NOT NULL,'android_play_store_link' TEXT NOT NULL,'identifier' TEXT NOT NULL, 'premium' INTEGER NOT NULL, 'stickerEntities' TEXT NOT NULL, 'publisher' TEXT NOT NULL, 'name' TEXT NOT NULL, 'tray_image_file' TEXT NOT NULL, 'viewType' INTEGER NOT NULL, 'pack_added' INTEGER NOT NULL, PRIMARY KEY('id'))")
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }

            // Creates quiz_tbl for version-3 files; id is the primary key, while quiz_id is a
            // separate text column.
            val MIGRATION_3_4: Migration = object : Migration(3, 4){
                override fun migrate(db: SupportSQLiteDatabase) {
                    try {
                        db.execSQL("CREATE TABLE IF NOT EXISTS 'quiz_tbl' ('id' INTEGER NOT NULL, 'quiz_answer' TEXT NOT NULL,'quiz_category' TEXT NOT NULL,'quiz_exp' TEXT NOT NULL, 'quiz_hint' TEXT NOT NULL, 'quiz_id' TEXT NOT NULL, 'quiz_option1' TEXT NOT NULL, 'quiz_option2' TEXT NOT NULL, 'quiz_option3' TEXT NOT NULL, 'quiz_option4' TEXT NOT NULL, 'quiz_question' TEXT NOT NULL, 'preview_answer' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL, PRIMARY KEY('id'))")
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }

            // Only the first call builds the database; later calls return the existing one and
            // ignore their context.
            if (instance == null)
            {
                // Room chains the migrations, so a file at version 2 runs MIGRATION_2_3 and then
                // MIGRATION_3_4. allowMainThreadQueries lets the synchronous DAO methods run on
                // the UI thread without Room throwing.
                instance = Room.databaseBuilder(
                        context,
                        AppDatabase::class.java,
                        "Bible.db"
                    )
                    .addMigrations(MIGRATION_1_2,MIGRATION_2_3,MIGRATION_3_4)
                    .allowMainThreadQueries()
                    .build()
            }

            // Non-null here, because the branch above assigned it whenever it was null.
            return instance!!
        }

    }
}
