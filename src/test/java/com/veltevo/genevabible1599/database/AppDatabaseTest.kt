/*
 * Runs the app's Room database through AppDatabase.getInstance under Robolectric, storing, finding
 * and deleting rows through each DAO and reopening database files left at older schema versions.
 * setUp makes LiveData query and deliver on the test thread, so now() can read an observed value
 * synchronously. tearDown closes and clears the process-wide instance before restoring the default
 * executor. Tests reach the database only through db(), so after forgetInstance the next call
 * opens the database file again.
 */
package com.veltevo.genevabible1599.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.lifecycle.LiveData
import com.statusandstickers.babystickers.entities.StickerEntity
import com.veltevo.genevabible1599.entity.FestivalDateEntity
import com.veltevo.genevabible1599.entity.ImagesDetails
import com.veltevo.genevabible1599.entity.ReminderEntity
import com.veltevo.genevabible1599.entity.StickerPackEntity
import com.veltevo.genevabible1599.entity.VideosDetails
import com.veltevo.genevabible1599.entity.WallpaperDetails
import com.veltevo.genevabible1599.model.QuizList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/**
 * The Room database as the app opens it, through AppDatabase.getInstance: favourites, calendar
 * notes and festival dates, sticker packs, the quiz store, and opening older database files.
 */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    /**
     * The Robolectric application, passed to getInstance and used to find the database file's
     * path.
     */
    private lateinit var context: Context

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // LiveData queries run and deliver on the calling thread, as InstantTaskExecutorRule does.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            // Running disk work inline means a LiveData query has finished before observeForever
            // returns.
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            // Reporting the main thread lets observeForever, which must run on the main thread, be
            // called from the test thread.
            override fun isMainThread() = true
        })
    }

    @After
    fun tearDown() {
        // The instance is closed and cleared first, so the next test builds a new one and does not
        // reuse a closed instance.
        forgetInstance()
        // Clearing the delegate keeps the inline executor from carrying over into other tests.
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    /** The app keeps one database per process; each test starts a new "process". */
    private fun forgetInstance() {
        // Reads AppDatabase's private static field "instance" by reflection, so renaming that
        // field makes this throw NoSuchFieldException.
        val field = AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (field.get(null) as AppDatabase?)?.close()
        // With the field null, the next getInstance builds a new database object over the same
        // file on disk.
        field.set(null, null)
    }

    private fun db() = AppDatabase.getInstance(context)

    /**
     * Gives the value a LiveData delivers to its first observer; it is only filled in because of
     * the inline executor set up in setUp.
     */
    private fun <T> LiveData<T>.now(): T {
        var result: T? = null
        observeForever { result = it }
        // If nothing was delivered, result is still null and this throws a NullPointerException.
        // The observer is never removed.
        return result!!
    }

    /**
     * clear() zeroes every field, including minutes, seconds and milliseconds, so time(2026,
     * Calendar.MARCH, 12) is exactly midnight local time on 12 March. Months use Calendar's
     * zero-based constants.
     */
    private fun time(year: Int, month: Int, day: Int, hour: Int = 0): Long =
        Calendar.getInstance().apply { clear(); set(year, month, day, hour, 0) }.timeInMillis

    /** The month's range as CalendarViewFragment asks for it: day 1 00:00 to the last day 23:59:59. */
    private fun monthNotes(year: Int, month: Int): List<ReminderEntity> {
        val start = time(year, month, 1)
        // getActualMaximum gives the month's real length: 31 for March 2026 and 28 for February
        // 2026. The end is that day at 23:59:59, with milliseconds still zero from start.
        val end = Calendar.getInstance().apply {
            timeInMillis = start
            set(Calendar.DATE, getActualMaximum(Calendar.DATE))
            set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59); set(Calendar.SECOND, 59)
        }.timeInMillis
        return db().reminderDAO().fetchNotes(start, end)
    }

    /**
     * Only the quiz id changes between questions, and it also appears in the question text.
     */
    private fun quiz(quizId: String) =
        QuizList(0, "2", "Genesis", "", "", quizId, "a", "b", "c", "d", "Question $quizId?", 0, 0)

    /**
     * Each pack holds two stickers, so tests can check that the sticker list comes back from
     * storage.
     */
    private fun pack(id: Int, identifier: String, premium: Int, added: Int) = StickerPackEntity(
        id, 0, "https://store.example/app", identifier, premium,
        listOf(StickerEntity("01.webp", ""), StickerEntity("02.webp", "")),
        "Publisher", "Pack $id", "tray.png", 1, added
    )

    @Test
    fun favouriteImageIsStoredFoundListedAndRemoved() {
        val images = db().favoriteImages()
        images.insert(ImagesDetails(0, "101", "Dawn", "http://media.example/101.jpg", "Psalms", 5L))

        // getFavoriteImage answers whether a row with that image id exists.
        assertTrue(images.getFavoriteImage("101"))
        assertEquals("Psalms", images.getTittleName("101"))
        assertEquals("http://media.example/101.jpg", images.getFavoriteImages().single().image_url)

        // Deletes by the image id string, not by the generated row id.
        images.deleteSingleData("101")
        assertFalse(images.getFavoriteImage("101"))
        assertTrue(images.getFavoriteImages().isEmpty())
    }

    @Test
    fun favouriteVideoIsStoredFoundListedAndRemoved() {
        val videos = db().favoriteVideos()
        videos.insert(VideosDetails(0, "7", "http://media.example/7.jpg", "Sermon", "1", "http://media.example/7.mp4", "Hymns", 5L))

        assertTrue(videos.getFavoriteVideo("7"))
        assertEquals("Hymns", videos.getTittleName("7"))
        assertEquals("Sermon", videos.getFavoriteVideos().single().video_title)

        videos.deleteSingleData("7")
        assertFalse(videos.getFavoriteVideo("7"))
        assertTrue(videos.getFavoriteVideos().isEmpty())
    }

    @Test
    fun favouriteWallpaperIsStoredFoundListedAndRemoved() {
        val wallpapers = db().favoriteWallpaper()
        wallpapers.insert(WallpaperDetails(0, "33", "Sea", "http://media.example/33.jpg", "Nature", 5L))

        assertTrue(wallpapers.getFavoriteImage("33"))
        assertEquals("Nature", wallpapers.getTittleName("33"))
        assertEquals("33", wallpapers.getFavoriteImages().single().image_id)

        wallpapers.deleteSingleData("33")
        assertFalse(wallpapers.getFavoriteImage("33"))
        assertTrue(wallpapers.getFavoriteImages().isEmpty())
    }

    @Test
    fun reminderIsFoundByItsMonthAndByItsDayAndDeleted() {
        val day = time(2026, Calendar.MARCH, 12)
        val reminders = db().reminderDAO()
        reminders.insert(ReminderEntity(day, "Read Psalm 23"))

        assertEquals("Read Psalm 23", monthNotes(2026, Calendar.MARCH).single().message)
        assertEquals(day, reminders.fetch(day).now().single().timeStamp)
        // The April range starts after 12 March, so it finds nothing.
        assertTrue(monthNotes(2026, Calendar.APRIL).isEmpty())

        // Only the timestamp is given and the message is null. The test expects the row to be
        // removed anyway, because timeStamp is the key of reminder_tbl.
        reminders.delete(ReminderEntity(day, null))
        assertTrue(monthNotes(2026, Calendar.MARCH).isEmpty())
    }

    @Test
    fun monthIncludesItsFirstAndLastMomentsOnly() {
        val reminders = db().reminderDAO()
        // 28 February 23:00 is before the March range starts, and 1 April 00:00 is after it ends
        // at 31 March 23:59:59. Only the two March rows should be returned.
        reminders.insert(ReminderEntity(time(2026, Calendar.FEBRUARY, 28, 23), "last evening of February"))
        reminders.insert(ReminderEntity(time(2026, Calendar.MARCH, 1), "midnight of March 1"))
        reminders.insert(ReminderEntity(time(2026, Calendar.MARCH, 31, 23), "last evening of March"))
        reminders.insert(ReminderEntity(time(2026, Calendar.APRIL, 1), "midnight of April 1"))

        assertEquals(listOf("midnight of March 1", "last evening of March"),
            monthNotes(2026, Calendar.MARCH).map { it.message })
    }

    @Test
    fun dayFindsOnlyTheReminderOfThatDay() {
        val reminders = db().reminderDAO()
        reminders.insert(ReminderEntity(time(2026, Calendar.MARCH, 12), "12th"))
        reminders.insert(ReminderEntity(time(2026, Calendar.MARCH, 13), "13th"))

        // The 13th's reminder is exactly one day later than the requested midnight, so it is left
        // out.
        assertEquals(listOf("12th"), reminders.fetch(time(2026, Calendar.MARCH, 12)).now().map { it.message })
    }

    @Test
    fun festivalDatesOfAMonthAreRead() {
        val festivals = db().festivalDateDAO()
        festivals.insert(FestivalDateEntity(0, time(2026, Calendar.DECEMBER, 31, 23), "Watchnight"))
        festivals.insert(FestivalDateEntity(0, time(2026, Calendar.DECEMBER, 25), "Christmas"))
        festivals.insert(FestivalDateEntity(0, time(2027, Calendar.JANUARY, 1), "New Year"))

        val start = time(2026, Calendar.DECEMBER, 1)
        // 59 * 60_000L is 3,540,000 ms, or 59 minutes, so the range ends on 31 December at 23:59.
        // Watchnight at 23:00 is inside it, and New Year at 00:00 on 1 January is outside.
        val end = time(2026, Calendar.DECEMBER, 31, 23) + 59 * 60_000L
        // Watchnight was inserted before Christmas but is expected second, so results come back in
        // date order. fetchFestivalDate ignores the range and returns all three rows.
        assertEquals(listOf("Christmas", "Watchnight"), festivals.fetchCalendarData(start, end).now().map { it.festivalName })
        assertEquals(3, festivals.fetchFestivalDate().now().size)
    }

    @Test
    fun stickerPacksAreStoredOneAddedAndOneUnlocked() {
        val stickers = db().stickersDAO()
        stickers.insert(pack(1, "bible_verses", 0, 0))
        stickers.insert(pack(2, "psalms", 1, 0))

        // Looks up a pack by its identifier string. The copy changes one field and keeps the id,
        // so update rewrites that same row.
        val verses = stickers.fetchsingledata("bible_verses")
        stickers.update(verses.copy(pack_added = 2))
        val psalms = stickers.fetchsingledata("psalms")
        stickers.update(psalms.copy(premium = 0))

        val stored = stickers.fetchAll()
        // Rows are expected in id order: pack 1 with pack_added set to 2, then pack 2 with premium
        // cleared to 0.
        assertEquals(listOf(2, 0), stored.map { it.pack_added })
        assertEquals(listOf(0, 0), stored.map { it.premium })
        assertEquals("02.webp", stored[1].stickerEntities[1].image_file)
    }

    @Test
    fun storingThePacksAgainKeepsOneRowEach() {
        // StickerFragment stores every pack again, under the same id, on each resume.
        val stickers = db().stickersDAO()
        // Both inserts use id 1. The second one replaces the first instead of adding a row or
        // failing, so pack_added is 2.
        stickers.insert(pack(1, "bible_verses", 1, 0))
        stickers.insert(pack(1, "bible_verses", 1, 2))

        assertEquals(2, stickers.fetchAll().single().pack_added)
    }

    @Test
    fun onlyUnansweredQuestionsArePickedAndAnsweredOnesListed() {
        val quiz = db().fetchQuizDao()
        listOf("q1", "q2", "q3").forEach { quiz.insertQuiz(quiz(it)) }

        // Giving q2 a timestamp is what marks it as answered.
        quiz.updateAnswer(1234L, "q2")

        // Compared as a set because getQuiz's order is not asserted. Answered questions are left
        // out.
        assertEquals(setOf("q1", "q3"), quiz.getQuiz().map { it.quiz_id }.toSet())
        val answered = quiz.getAnswers().single()
        assertEquals("q2", answered.quiz_id)
        assertEquals(1234L, answered.time_stamp)
    }

    @Test
    fun aQuizPicksAtMostTenQuestions() {
        val quiz = db().fetchQuizDao()
        (1..12).forEach { quiz.insertQuiz(quiz("q$it")) }

        // Twelve questions are unanswered, but a quiz returns only ten.
        assertEquals(10, quiz.getQuiz().size)
    }

    @Test
    fun databaseAtVersion4OpensAgain() {
        // The row is written, the instance is closed and forgotten, and the same file is opened
        // again at the current version.
        db().reminderDAO().insert(ReminderEntity(time(2026, Calendar.MAY, 1), "kept"))
        forgetInstance()

        assertEquals("kept", monthNotes(2026, Calendar.MAY).single().message)
    }

    @Test
    fun databaseAtVersion1MigratesTo4() {
        // Version 1 holds the tables that no migration creates.
        val file = context.getDatabasePath("Bible.db").apply { parentFile!!.mkdirs() }
        // The file is created where getDatabasePath puts "Bible.db", which is the file getInstance
        // is expected to open.
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE `reminder_tbl` (`timeStamp` INTEGER NOT NULL, `message` TEXT, PRIMARY KEY(`timeStamp`))")
            execSQL("CREATE TABLE `favorite_images_tbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imgId` TEXT, `image_title` TEXT, `image_url` TEXT, `imgTittle` TEXT, `favourite_added` INTEGER NOT NULL)")
            execSQL("CREATE TABLE `favorite_videos_tbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoId` TEXT, `video_thumb_img_url` TEXT, `video_title` TEXT, `video_type` TEXT, `video_url` TEXT, `videoTitle` TEXT, `favourite_added` INTEGER NOT NULL)")
            execSQL("CREATE TABLE `favorite_wallpaper_tbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imgId` TEXT, `image_title` TEXT, `image_url` TEXT, `imgTittle` TEXT, `favourite_added` INTEGER NOT NULL)")
            execSQL("INSERT INTO reminder_tbl (timeStamp, message) VALUES (?, ?)", arrayOf(time(2026, Calendar.MAY, 1), "from version 1"))
            // Setting user_version to 1 makes Room run its migrations from version 1 up to 4 when
            // it opens the file.
            version = 1
            // The file is closed before Room opens it.
            close()
        }

        // The version 1 reminder row survives the migrations.
        assertEquals("from version 1", monthNotes(2026, Calendar.MAY).single().message)
        // These inserts succeed only if the migrations created the festival, sticker pack and quiz
        // tables.
        db().festivalDateDAO().insert(FestivalDateEntity(0, 1L, "Easter"))
        db().stickersDAO().insert(pack(1, "psalms", 1, 0))
        db().fetchQuizDao().insertQuiz(quiz("q1"))
        // The range 0 to 2 ms includes the festival timestamp of 1.
        assertEquals(1, db().festivalDateDAO().fetchSelectedCalendarData(0, 2).size)
        assertEquals(1, db().stickersDAO().fetchAll().size)
        assertEquals(1, db().fetchQuizDao().getQuiz().size)
    }
}
