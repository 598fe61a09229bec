/*
 * Keeps the Bible text and the reader's data in SQLite and answers the app's queries with model
 * objects. On first open, onCreate builds the book and verse tables from the bundled text file
 * inside the open helper's transaction, then derives each book's chapter count from the loaded
 * verses. createTable must run before any history, bookmark, highlight, note, read-mark or
 * verse-of-the-day call, since only it makes those tables. Every query goes through small helpers
 * that turn numbers into string arguments, run rawQuery and map rows by column position into Book
 * and Verse, or by column name into VerseModel.
 */
package com.veltevo.genevabible1599.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.veltevo.genevabible1599.model.Book;
import com.veltevo.genevabible1599.model.History;
import com.veltevo.genevabible1599.model.MarkAsReadModel;
import com.veltevo.genevabible1599.model.Verse;
import com.veltevo.genevabible1599.model.VerseModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The Bible text and the reader's own data (history, search history, bookmarks, highlights, notes,
 * chapters marked as read, verse of the day) in one SQLite file of its own. Room keeps Bible.db.
 * Book, chapter and verse numbers are stored zero-based, as Verse carries them; the verse-of-the-day
 * table keeps the one-based numbers of VerseModel.
 * The text comes from assets/bible.txt on first open: "B|book|title|OT or NT" lines, then
 * "book|chapter|verse|text" lines, all numbers one-based.
 */
public class DBHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "BibleText.db";
    /**
     * Stays 1 and onUpgrade does nothing, so the tables made by onCreate keep their first layout
     * for the life of the file.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String BIBLE_FILE = "bible.txt";
    // The codes of Constants.FULL_BIBLE, NEW_TESTIMONIAL and OLD_TESTIMONIAL (utils).
    private static final int FULL_BIBLE = 0;
    private static final int NEW_TESTAMENT = 1;
    private static final int OLD_TESTAMENT = 2;

    private static final String TABLE_BOOK = "book";
    private static final String TABLE_VERSE = "verse";
    private static final String TABLE_HISTORY = "history";
    private static final String TABLE_SEARCH_HISTORY = "search_history";
    private static final String TABLE_BOOKMARK = "bookmark";
    private static final String TABLE_HIGHLIGHT = "highlight";
    private static final String TABLE_NOTE = "note";
    private static final String TABLE_MARK_AS_READ = "mark_as_read";
    private static final String TABLE_VERSE_OF_THE_DAY = "verse_of_the_day";

    private static final String KEY_BOOK_NUM = Book.KEY_BOOK_NUM;
    private static final String KEY_TITLE = Book.KEY_TITLE;
    private static final String KEY_CHAPTER_COUNT = Book.KEY_CHAPTER_COUNT;
    /**
     * Column names shared with the model classes come from their keys, so the columns stay in step
     * with those keys.
     */
    private static final String KEY_CHAPTER_NUM = MarkAsReadModel.Companion.getKEY_CHAPTER_NUM();
    private static final String KEY_SEARCH_KEYWORD = History.Companion.getKEY_SEARCH_KEYWORD();
    private static final String KEY_TIMESTAMP = History.Companion.getKEY_TIMESTAMP();
    private static final String KEY_TESTAMENT = "testament";
    private static final String KEY_VERSE_NUM = "verse_num";
    private static final String KEY_CONTENT = "content";
    private static final String KEY_COLOR = "color";
    private static final String KEY_NOTES = "notes";
    private static final String KEY_BOOK_ID = "book_id";
    private static final String KEY_CHAPTER = "chapter";
    private static final String KEY_VERSE = "verse";
    private static final String KEY_VERSE_TIMESTAMP = "verse_timestamp";
    private static final String KEY_STATUS = "status";

    /**
     * The placeholders run book, chapter, verse; verseArgs and args(bookNum, chapterNum, verseNum)
     * pass values in that order. For example, args(0, 2, 4) picks the fifth verse of the third
     * chapter of the first book.
     */
    private static final String VERSE_KEY = KEY_BOOK_NUM + " = ? AND " + KEY_CHAPTER_NUM + " = ? AND " + KEY_VERSE_NUM + " = ?";
    /**
     * Positions 0 to 3 of this list are what toVerse reads, and getHighlight and getNote add one
     * column after it at index 4; reordering it changes every mapped Verse.
     */
    private static final String VERSE_COLUMNS = "v." + KEY_BOOK_NUM + ", v." + KEY_CHAPTER_NUM + ", v." + KEY_VERSE_NUM + ", v." + KEY_CONTENT;

    /**
     * Used only by onCreate, to open the text file in the app's assets.
     */
    private final Context context;

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // chapter_count is left empty by the inserts below and is filled by the UPDATE that runs
        // after the whole file is read.
        db.execSQL("CREATE TABLE " + TABLE_BOOK + " (" + KEY_BOOK_NUM + " INTEGER PRIMARY KEY, " + KEY_TITLE + " TEXT, "
                + KEY_TESTAMENT + " INTEGER, " + KEY_CHAPTER_COUNT + " INTEGER)");
        db.execSQL("CREATE TABLE " + TABLE_VERSE + " (" + KEY_BOOK_NUM + " INTEGER, " + KEY_CHAPTER_NUM + " INTEGER, "
                + KEY_VERSE_NUM + " INTEGER, " + KEY_CONTENT + " TEXT, PRIMARY KEY (" + KEY_BOOK_NUM + ", "
                + KEY_CHAPTER_NUM + ", " + KEY_VERSE_NUM + "))");
        // onCreate runs inside the open helper's transaction, so the whole text goes in at once.
        try (SQLiteStatement book = db.compileStatement("INSERT INTO " + TABLE_BOOK + " (" + KEY_BOOK_NUM + ", " + KEY_TITLE
                + ", " + KEY_TESTAMENT + ") VALUES (?, ?, ?)");
             SQLiteStatement verse = db.compileStatement("INSERT INTO " + TABLE_VERSE + " VALUES (?, ?, ?, ?)");
             BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(BIBLE_FILE), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Blank lines, such as a trailing newline at the end of the file, are skipped so
                // they never reach the number parsing.
                if (line.isEmpty()) continue;
                if (line.startsWith("B|")) {
                    // The limit of 4 keeps any '|' after the third one inside the last field, so a
                    // title or verse text containing a bar is stored whole.
                    String[] field = line.split("\\|", 4);
                    // The file counts from one and the table from zero. For example,
                    // "B|1|title|OT" is stored as book 0 with testament 2.
                    book.bindLong(1, Integer.parseInt(field[1]) - 1);
                    book.bindString(2, field[2]);
                    // Any marker other than exactly "OT" is stored as the New Testament.
                    book.bindLong(3, field[3].equals("OT") ? OLD_TESTAMENT : NEW_TESTAMENT);
                    book.executeInsert();
                } else {
                    String[] field = line.split("\\|", 4);
                    // Each of the three numbers is shifted down by one. For example, "1|3|5|text"
                    // becomes book 0, chapter 2, verse 4. A non-numeric field throws
                    // NumberFormatException out of onCreate.
                    verse.bindLong(1, Integer.parseInt(field[0]) - 1);
                    verse.bindLong(2, Integer.parseInt(field[1]) - 1);
                    verse.bindLong(3, Integer.parseInt(field[2]) - 1);
                    verse.bindString(4, field[3]);
                    verse.executeInsert();
                }
            }
        } catch (IOException e) {
            // Throwing out of onCreate leaves the helper's transaction unsuccessful, so the tables
            // and rows roll back and the next open runs onCreate again.
            throw new IllegalStateException("Cannot read assets/" + BIBLE_FILE, e);
        }
        // Counts distinct chapter numbers per book after all verses are in. A book with verses in
        // chapters 0, 1 and 2 gets 3. A book line with no verse lines gets a count of 0.
        db.execSQL("UPDATE " + TABLE_BOOK + " SET " + KEY_CHAPTER_COUNT + " = (SELECT COUNT(DISTINCT " + KEY_CHAPTER_NUM
                + ") FROM " + TABLE_VERSE + " WHERE " + TABLE_VERSE + "." + KEY_BOOK_NUM + " = " + TABLE_BOOK + "." + KEY_BOOK_NUM + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Opens the database, loading the Bible text the first time. */
    public void openDatabase() {
        // The first call finds no stored version and so runs onCreate. Later calls only open the
        // file.
        getWritableDatabase();
    }

    /** Creates the tables of the reader's own data when they are missing. */
    public void createTable() {
        // IF NOT EXISTS makes every statement below safe to repeat on each start. Rows saved
        // earlier are kept.
        SQLiteDatabase db = getWritableDatabase();
        String verseKey = KEY_BOOK_NUM + " INTEGER, " + KEY_CHAPTER_NUM + " INTEGER, " + KEY_VERSE_NUM + " INTEGER";
        String primaryKey = "PRIMARY KEY (" + KEY_BOOK_NUM + ", " + KEY_CHAPTER_NUM + ", " + KEY_VERSE_NUM + ")";
        // History has no primary key, so each insertHistory adds a row even for a verse already in
        // it.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_HISTORY + " (" + verseKey + ")");
        // The keyword is the key, so a repeated search replaces its row instead of adding one.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_SEARCH_HISTORY + " (" + KEY_SEARCH_KEYWORD + " TEXT PRIMARY KEY, "
                + KEY_TIMESTAMP + " INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_BOOKMARK + " (" + verseKey + ", " + primaryKey + ")");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_HIGHLIGHT + " (" + verseKey + ", " + KEY_COLOR + " TEXT, " + primaryKey + ")");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NOTE + " (" + verseKey + ", " + KEY_NOTES + " TEXT, " + primaryKey + ")");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_MARK_AS_READ + " (" + KEY_BOOK_NUM + " INTEGER, " + KEY_CHAPTER_NUM
                + " INTEGER, PRIMARY KEY (" + KEY_BOOK_NUM + ", " + KEY_CHAPTER_NUM + "))");
        // verse is TEXT so that a range such as "5--7" can be stored. Rows here keep the one-based
        // numbers of VerseModel.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_VERSE_OF_THE_DAY + " (" + KEY_BOOK_ID + " INTEGER, " + KEY_CHAPTER
                + " INTEGER, " + KEY_VERSE + " TEXT, " + KEY_CONTENT + " TEXT, " + KEY_VERSE_TIMESTAMP + " INTEGER, "
                + KEY_STATUS + " INTEGER, PRIMARY KEY (" + KEY_BOOK_ID + ", " + KEY_CHAPTER + ", " + KEY_VERSE + "))");
    }

    // region books

    public String getBookNameByNum(int bookNum) {
        // Stays "" when no book has that number.
        String title = "";
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT " + KEY_TITLE + " FROM " + TABLE_BOOK + " WHERE "
                + KEY_BOOK_NUM + " = ?", args(bookNum))) {
            if (cursor.moveToFirst()) title = cursor.getString(0);
        }
        return title;
    }

    /**
     * Matches the whole title, ignoring ASCII case, and returns 0 when no title matches.
     */
    public int getBookNo(String bookName) {
        int bookNum = 0;
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT " + KEY_BOOK_NUM + " FROM " + TABLE_BOOK + " WHERE "
                + KEY_TITLE + " = ? COLLATE NOCASE", new String[]{bookName})) {
            if (cursor.moveToFirst()) bookNum = cursor.getInt(0);
        }
        return bookNum;
    }

    public int getBookNumber(String bookName) {
        return getBookNo(bookName);
    }

    /** The books of one testament: 2 the Old Testament, 1 the New Testament. */
    public ArrayList<Book> getBookDetail(int testament) {
        // Rows come in book order. chapter_count is read from the value onCreate stored, not
        // counted again.
        return getBooks("SELECT " + KEY_BOOK_NUM + ", " + KEY_TITLE + ", " + KEY_CHAPTER_COUNT + " FROM " + TABLE_BOOK
                + " WHERE " + KEY_TESTAMENT + " = ? ORDER BY " + KEY_BOOK_NUM, args(testament));
    }

    /** Books whose title contains the typed text. */
    public ArrayList<Book> getBookName(String text) {
        // SQLite's LIKE ignores ASCII case, and a '%' or '_' typed by the reader acts as a
        // wildcard.
        return getBooks("SELECT " + KEY_BOOK_NUM + ", " + KEY_TITLE + ", " + KEY_CHAPTER_COUNT + " FROM " + TABLE_BOOK
                + " WHERE " + KEY_TITLE + " LIKE '%' || ? || '%' ORDER BY " + KEY_BOOK_NUM, new String[]{text});
    }

    /** Book titles of a search tab: 0 the whole Bible, 1 the Old Testament, 2 the New Testament. */
    public ArrayList<String> getBookName(int tab) {
        ArrayList<String> titles = new ArrayList<>();
        // Tab 0 runs without a WHERE clause and passes null arguments. For example, tab 1 maps
        // through testamentOfTab to testament 2 and lists the Old Testament books.
        boolean wholeBible = tab == FULL_BIBLE;
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT " + KEY_TITLE + " FROM " + TABLE_BOOK
                + (wholeBible ? "" : " WHERE " + KEY_TESTAMENT + " = ?") + " ORDER BY " + KEY_BOOK_NUM,
                wholeBible ? null : args(testamentOfTab(tab)))) {
            while (cursor.moveToNext()) titles.add(cursor.getString(0));
        }
        return titles;
    }

    public boolean isBookNamePresent(int bookNum) {
        return exists("SELECT 1 FROM " + TABLE_BOOK + " WHERE " + KEY_BOOK_NUM + " = ?", args(bookNum));
    }

    public boolean isChapterNumberPresent(int bookNum, int chapterNum) {
        // A chapter counts as present when at least one verse row carries its number.
        return exists("SELECT 1 FROM " + TABLE_VERSE + " WHERE " + KEY_BOOK_NUM + " = ? AND " + KEY_CHAPTER_NUM + " = ?",
                args(bookNum, chapterNum));
    }

    public int getChapterCount(int bookNum) {
        // Returns 0 when no book row has that number.
        return count("SELECT " + KEY_CHAPTER_COUNT + " FROM " + TABLE_BOOK + " WHERE " + KEY_BOOK_NUM + " = ?", args(bookNum));
    }

    public int getVerseCount(int bookNum, int chapterNum) {
        return count("SELECT COUNT(*) FROM " + TABLE_VERSE + " WHERE " + KEY_BOOK_NUM + " = ? AND " + KEY_CHAPTER_NUM + " = ?",
                args(bookNum, chapterNum));
    }

    // endregion

    // region verses and search

    public ArrayList<Verse> getChapter(Integer bookNum, int chapterNum) {
        // Verses come back in verse order with their text.
        return getVerses("SELECT " + VERSE_COLUMNS + " FROM " + TABLE_VERSE + " v WHERE v." + KEY_BOOK_NUM + " = ? AND v."
                + KEY_CHAPTER_NUM + " = ? ORDER BY v." + KEY_VERSE_NUM, args(bookNum, chapterNum));
    }

    public String getVerse(int bookNum, int chapterNum, int verseNum) {
        // Stays "" when the verse is not in the table.
        String content = "";
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT " + KEY_CONTENT + " FROM " + TABLE_VERSE + " WHERE "
                + VERSE_KEY, args(bookNum, chapterNum, verseNum))) {
            if (cursor.moveToFirst()) content = cursor.getString(0);
        }
        return content;
    }

    /**
     * Verses containing the keyword, in a search tab (0 whole Bible, 1 Old, 2 New Testament) and one
     * book of it, or every book of the tab when bookNum is -1.
     */
    public ArrayList<Verse> getSearchByBookNumber(int tab, String keyword, int bookNum) {
        // The book table is joined only so the testament filter below can test b.testament. The
        // keyword matches anywhere in the text, and SQLite's LIKE ignores ASCII case.
        StringBuilder sql = new StringBuilder("SELECT " + VERSE_COLUMNS + " FROM " + TABLE_VERSE + " v JOIN " + TABLE_BOOK
                + " b ON b." + KEY_BOOK_NUM + " = v." + KEY_BOOK_NUM + " WHERE v." + KEY_CONTENT + " LIKE '%' || ? || '%'");
        // Arguments are added in the same order as their placeholders. For example, tab 2, keyword
        // "grace" and book 42 give ["grace", "1", "42"].
        ArrayList<String> selectionArgs = new ArrayList<>();
        selectionArgs.add(keyword);
        if (tab != FULL_BIBLE) {
            sql.append(" AND b." + KEY_TESTAMENT + " = ?");
            selectionArgs.add(String.valueOf(testamentOfTab(tab)));
        }
        if (bookNum != -1) {
            sql.append(" AND v." + KEY_BOOK_NUM + " = ?");
            selectionArgs.add(String.valueOf(bookNum));
        }
        sql.append(" ORDER BY v." + KEY_BOOK_NUM + ", v." + KEY_CHAPTER_NUM + ", v." + KEY_VERSE_NUM);
        return getVerses(sql.toString(), selectionArgs.toArray(new String[0]));
    }

    // endregion

    // region reading history

    public ArrayList<Verse> getHistory() {
        // The inner join drops history rows whose numbers match no verse. rowid DESC puts the
        // latest insert first, and repeated visits appear more than once.
        return getVerses("SELECT " + VERSE_COLUMNS + " FROM " + TABLE_HISTORY + " h JOIN " + TABLE_VERSE + " v USING ("
                + KEY_BOOK_NUM + ", " + KEY_CHAPTER_NUM + ", " + KEY_VERSE_NUM + ") ORDER BY h.rowid DESC", null);
    }

    public void insertHistory(Verse verse) {
        getWritableDatabase().insert(TABLE_HISTORY, null, verseValues(verse));
    }

    public void deleteHistory() {
        getWritableDatabase().delete(TABLE_HISTORY, null, null);
    }

    // endregion

    // region search history

    /** Searched keywords, the latest first. */
    public ArrayList<History> getSearchKeyword() {
        ArrayList<History> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT " + KEY_SEARCH_KEYWORD + ", " + KEY_TIMESTAMP + " FROM "
                + TABLE_SEARCH_HISTORY + " ORDER BY " + KEY_TIMESTAMP + " DESC", null)) {
            while (cursor.moveToNext()) {
                // The timestamp is the milliseconds value saved by insertSearchHistory, and it is
                // also what orders the list.
                History history = new History();
                history.setSearchKeyword(cursor.getString(0));
                history.setTimestamp(cursor.getLong(1));
                list.add(history);
            }
        }
        return list;
    }

    public void insertSearchHistory(String keyword) {
        ContentValues values = new ContentValues();
        values.put(KEY_SEARCH_KEYWORD, keyword);
        values.put(KEY_TIMESTAMP, System.currentTimeMillis());
        // REPLACE overwrites the timestamp of a keyword already searched, so it moves to the top
        // of getSearchKeyword.
        getWritableDatabase().insertWithOnConflict(TABLE_SEARCH_HISTORY, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deleteSearchHistory(String keyword) {
        getWritableDatabase().delete(TABLE_SEARCH_HISTORY, KEY_SEARCH_KEYWORD + " = ?", new String[]{keyword});
    }

    // endregion

    // region bookmarks, highlights, notes

    public boolean isBookmarked(Verse verse) {
        return exists("SELECT 1 FROM " + TABLE_BOOKMARK + " WHERE " + VERSE_KEY, verseArgs(verse));
    }

    public void insertBookMark(Verse verse) {
        // IGNORE keeps the first row of a verse already bookmarked, and with it that row's place
        // in getBookmark.
        getWritableDatabase().insertWithOnConflict(TABLE_BOOKMARK, null, verseValues(verse), SQLiteDatabase.CONFLICT_IGNORE);
    }

    public void deleteBookmark(Verse verse) {
        getWritableDatabase().delete(TABLE_BOOKMARK, VERSE_KEY, verseArgs(verse));
    }

    /** Bookmarked verses with their text, the latest first. */
    public ArrayList<Verse> getBookmark() {
        // Only bookmarks whose verse exists in the text table are returned, each with its text.
        return getVerses("SELECT " + VERSE_COLUMNS + " FROM " + TABLE_BOOKMARK + " t JOIN " + TABLE_VERSE + " v USING ("
                + KEY_BOOK_NUM + ", " + KEY_CHAPTER_NUM + ", " + KEY_VERSE_NUM + ") ORDER BY t.rowid DESC", null);
    }

    public boolean isHighlighted(Verse verse) {
        return exists("SELECT 1 FROM " + TABLE_HIGHLIGHT + " WHERE " + VERSE_KEY, verseArgs(verse));
    }

    /** The verse's highlight colour ("#RRGGBB"), or null when it has none. */
    public String getHighlightColor(Verse verse) {
        String color = null;
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT " + KEY_COLOR + " FROM " + TABLE_HIGHLIGHT + " WHERE "
                + VERSE_KEY, verseArgs(verse))) {
            if (cursor.moveToFirst()) color = cursor.getString(0);
        }
        return color;
    }

    public void insertHighLight(Verse verse, String color) {
        ContentValues values = verseValues(verse);
        values.put(KEY_COLOR, color);
        // REPLACE deletes the verse's old row and writes a new one with the new colour. The new
        // row gets a rowid at the top, so recolouring a verse moves it to the front of
        // getHighlight.
        getWritableDatabase().insertWithOnConflict(TABLE_HIGHLIGHT, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deleteHighlight(Verse verse) {
        getWritableDatabase().delete(TABLE_HIGHLIGHT, VERSE_KEY, verseArgs(verse));
    }

    /** Highlighted verses with their text and colour, the latest first. */
    public ArrayList<Verse> getHighlight() {
        ArrayList<Verse> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT " + VERSE_COLUMNS + ", t." + KEY_COLOR + " FROM "
                + TABLE_HIGHLIGHT + " t JOIN " + TABLE_VERSE + " v USING (" + KEY_BOOK_NUM + ", " + KEY_CHAPTER_NUM + ", "
                + KEY_VERSE_NUM + ") ORDER BY t.rowid DESC", null)) {
            while (cursor.moveToNext()) {
                Verse verse = toVerse(cursor);
                // Index 4 is the colour column added after VERSE_COLUMNS in the query above.
                verse.setHighlightColor(cursor.getString(4));
                list.add(verse);
            }
        }
        return list;
    }

    public boolean isNotesAdded(Verse verse) {
        return exists("SELECT 1 FROM " + TABLE_NOTE + " WHERE " + VERSE_KEY, verseArgs(verse));
    }

    /** The verse's note, or "" when it has none. */
    public String getNoteText(Verse verse) {
        String notes = "";
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT " + KEY_NOTES + " FROM " + TABLE_NOTE + " WHERE "
                + VERSE_KEY, verseArgs(verse))) {
            if (cursor.moveToFirst()) notes = cursor.getString(0);
        }
        return notes;
    }

    /** Saves verse.notes as the verse's note, replacing an earlier one. */
    public void insertNote(Verse verse) {
        ContentValues values = verseValues(verse);
        values.put(KEY_NOTES, verse.getNotes());
        // As with highlights, REPLACE writes a new row, so an edited note moves to the front of
        // getNote.
        getWritableDatabase().insertWithOnConflict(TABLE_NOTE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deleteNotes(Verse verse) {
        getWritableDatabase().delete(TABLE_NOTE, VERSE_KEY, verseArgs(verse));
    }

    /** Verses with notes, with their text and note, the latest first. */
    public ArrayList<Verse> getNote() {
        ArrayList<Verse> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT " + VERSE_COLUMNS + ", t." + KEY_NOTES + " FROM "
                + TABLE_NOTE + " t JOIN " + TABLE_VERSE + " v USING (" + KEY_BOOK_NUM + ", " + KEY_CHAPTER_NUM + ", "
                + KEY_VERSE_NUM + ") ORDER BY t.rowid DESC", null)) {
            while (cursor.moveToNext()) {
                Verse verse = toVerse(cursor);
                // Index 4 is the notes column added after VERSE_COLUMNS in the query above.
                verse.setNotes(cursor.getString(4));
                list.add(verse);
            }
        }
        return list;
    }

    // endregion

    // region mark as read

    public boolean isMarkedAsRead(MarkAsReadModel chapter) {
        // Read marks are kept per chapter, keyed by book and chapter number alone.
        return exists("SELECT 1 FROM " + TABLE_MARK_AS_READ + " WHERE " + KEY_BOOK_NUM + " = ? AND " + KEY_CHAPTER_NUM + " = ?",
                args(chapter.getBookNum(), chapter.getChapterNum()));
    }

    public void insertMarkAsRead(MarkAsReadModel chapter) {
        ContentValues values = new ContentValues();
        values.put(KEY_BOOK_NUM, chapter.getBookNum());
        values.put(KEY_CHAPTER_NUM, chapter.getChapterNum());
        // IGNORE makes marking a chapter that is already marked do nothing.
        getWritableDatabase().insertWithOnConflict(TABLE_MARK_AS_READ, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public void removeMarkAsRead(MarkAsReadModel chapter) {
        getWritableDatabase().delete(TABLE_MARK_AS_READ, KEY_BOOK_NUM + " = ? AND " + KEY_CHAPTER_NUM + " = ?",
                args(chapter.getBookNum(), chapter.getChapterNum()));
    }

    // endregion

    // region verse of the day (status 0: not shown yet, 1: shown on the day of verseTimeStamp)

    /** Whether any verse of the day has been shown. */
    public boolean isVerseLoaded() {
        return exists("SELECT 1 FROM " + TABLE_VERSE_OF_THE_DAY + " WHERE " + KEY_STATUS + " = 1", null);
    }

    /** The next count verses not shown yet, in the order they were stored. */
    public ArrayList<VerseModel> getVerseOfDayList(int count) {
        // rowid follows insertion, and the update in insertVerseOfTheDay keeps a row's rowid.
        // Changing a verse's status therefore never reorders the rest.
        return getVersesOfDay("SELECT * FROM " + TABLE_VERSE_OF_THE_DAY + " WHERE " + KEY_STATUS + " = 0 ORDER BY rowid LIMIT ?",
                args(count));
    }

    /** The last count verses shown, the latest first. */
    public ArrayList<VerseModel> getVerseOfDayHistoryList(int count) {
        return getVersesOfDay("SELECT * FROM " + TABLE_VERSE_OF_THE_DAY + " WHERE " + KEY_STATUS + " = 1 ORDER BY "
                + KEY_VERSE_TIMESTAMP + " DESC LIMIT ?", args(count));
    }

    public ArrayList<VerseModel> getAllVerseOfDayList() {
        // Returns rows of both statuses, in the order they were stored.
        return getVersesOfDay("SELECT * FROM " + TABLE_VERSE_OF_THE_DAY + " ORDER BY rowid", null);
    }

    /** Stores the verse, or updates its text, time and status when it is stored already. */
    public void insertVerseOfTheDay(VerseModel verseModel) {
        ContentValues values = new ContentValues();
        values.put(KEY_CONTENT, verseModel.getContent());
        values.put(KEY_VERSE_TIMESTAMP, verseModel.getVerseTimeStamp());
        values.put(KEY_STATUS, verseModel.getStatus());
        // The key is compared with what was stored: book and chapter as numbers, the verse as its
        // string, such as "5--7".
        String[] key = {String.valueOf(verseModel.getBook_Id()), String.valueOf(verseModel.getChapter()), verseModel.getVerse()};
        SQLiteDatabase db = getWritableDatabase();
        // The update changes only text, time and status, so a stored row keeps its rowid and its
        // place in getVerseOfDayList. An insert happens only when no row matched, and only then
        // are the key columns added.
        if (db.update(TABLE_VERSE_OF_THE_DAY, values, KEY_BOOK_ID + " = ? AND " + KEY_CHAPTER + " = ? AND " + KEY_VERSE + " = ?", key) == 0) {
            values.put(KEY_BOOK_ID, verseModel.getBook_Id());
            values.put(KEY_CHAPTER, verseModel.getChapter());
            values.put(KEY_VERSE, verseModel.getVerse());
            db.insert(TABLE_VERSE_OF_THE_DAY, null, values);
        }
    }

    /** Whether the Bible has the verse; numbers are one-based and a range "5--7" is looked up by its first verse. */
    public boolean isVerseExists(Integer bookId, Integer chapter, String verse) {
        // Only the text before the first "--" is parsed, and a non-numeric start throws
        // NumberFormatException. For example, book 1, chapter 3 and "5--7" are looked up as 0, 2
        // and 4.
        int verseNum = Integer.parseInt(verse.split("--")[0]);
        return exists("SELECT 1 FROM " + TABLE_VERSE + " WHERE " + VERSE_KEY, args(bookId - 1, chapter - 1, verseNum - 1));
    }

    // endregion

    private static int testamentOfTab(int tab) {
        // Tab 1 maps to the Old Testament code 2, and every other tab maps to the New Testament
        // code 1. Callers handle tab 0 before they call this.
        return tab == 1 ? OLD_TESTAMENT : NEW_TESTAMENT;
    }

    /**
     * Each value becomes its String.valueOf form, because rawQuery and delete bind their arguments
     * as strings. For example, args(0, 2, 4) gives {"0", "2", "4"}.
     */
    private static String[] args(Object... values) {
        String[] args = new String[values.length];
        for (int i = 0; i < values.length; i++) args[i] = String.valueOf(values[i]);
        return args;
    }

    private static String[] verseArgs(Verse verse) {
        return args(verse.getBookNum(), verse.getChapterNum(), verse.getVerseNum());
    }

    /**
     * Holds only the three key columns. Callers add colour or notes before inserting.
     */
    private static ContentValues verseValues(Verse verse) {
        ContentValues values = new ContentValues();
        values.put(KEY_BOOK_NUM, verse.getBookNum());
        values.put(KEY_CHAPTER_NUM, verse.getChapterNum());
        values.put(KEY_VERSE_NUM, verse.getVerseNum());
        return values;
    }

    /**
     * True when the query returns at least one row. The cursor is closed before returning.
     */
    private boolean exists(String sql, String[] selectionArgs) {
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, selectionArgs)) {
            return cursor.moveToFirst();
        }
    }

    private int count(String sql, String[] selectionArgs) {
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, selectionArgs)) {
            // Reads the first column of the first row, and gives 0 when the query returns no row.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /**
     * Expects the query's columns in the order book number, title, chapter count.
     */
    private ArrayList<Book> getBooks(String sql, String[] selectionArgs) {
        ArrayList<Book> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, selectionArgs)) {
            while (cursor.moveToNext()) {
                Book book = new Book();
                book.setBookNum(cursor.getInt(0));
                book.setTitle(cursor.getString(1));
                book.setChapterCount(cursor.getInt(2));
                list.add(book);
            }
        }
        return list;
    }

    /**
     * Reads by position, so the query must begin with VERSE_COLUMNS.
     */
    private static Verse toVerse(Cursor cursor) {
        Verse verse = new Verse();
        verse.setBookNum(cursor.getInt(0));
        verse.setChapterNum(cursor.getInt(1));
        verse.setVerseNum(cursor.getInt(2));
        verse.setContent(cursor.getString(3));
        return verse;
    }

    /**
     * Every row goes through toVerse, so the sql must select VERSE_COLUMNS first.
     */
    private ArrayList<Verse> getVerses(String sql, String[] selectionArgs) {
        ArrayList<Verse> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, selectionArgs)) {
            while (cursor.moveToNext()) list.add(toVerse(cursor));
        }
        return list;
    }

    private ArrayList<VerseModel> getVersesOfDay(String sql, String[] selectionArgs) {
        ArrayList<VerseModel> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, selectionArgs)) {
            while (cursor.moveToNext()) {
                VerseModel verseModel = new VerseModel();
                // Columns are looked up by name because the queries use SELECT *.
                // getColumnIndexOrThrow throws if a column is missing.
                verseModel.setBook_Id(cursor.getInt(cursor.getColumnIndexOrThrow(KEY_BOOK_ID)));
                verseModel.setChapter(cursor.getInt(cursor.getColumnIndexOrThrow(KEY_CHAPTER)));
                verseModel.setVerse(cursor.getString(cursor.getColumnIndexOrThrow(KEY_VERSE)));
                verseModel.setContent(cursor.getString(cursor.getColumnIndexOrThrow(KEY_CONTENT)));
                verseModel.setVerseTimeStamp(cursor.getLong(cursor.getColumnIndexOrThrow(KEY_VERSE_TIMESTAMP)));
                verseModel.setStatus(cursor.getInt(cursor.getColumnIndexOrThrow(KEY_STATUS)));
                list.add(verseModel);
            }
        }
        return list;
    }
}
