/*
 * Runs DBHelper against the bundled Bible database under Robolectric. It covers chapter and book
 * lookups, keyword search by testament and book, and the user tables for search history, reading
 * place, bookmarks, highlights, notes, read chapters and verse of the day. The assertions show
 * that books, chapters and verses are numbered from zero: Genesis is book 0, Matthew is 39,
 * Revelation is 65, and chapter 1 is the second chapter. The last test checks that each entry in
 * the dailyVerse.json asset points at a verse that exists.
 */
package com.veltevo.genevabible1599.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.veltevo.genevabible1599.model.Book;
import com.veltevo.genevabible1599.model.MarkAsReadModel;
import com.veltevo.genevabible1599.model.Verse;
import com.veltevo.genevabible1599.model.VerseModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

    private Context context;
    private DBHelper dbHelper;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // openDatabase must come before createTable, which sets up the tables the user-data tests
        // write to.
        dbHelper = new DBHelper(context);
        dbHelper.openDatabase();
        dbHelper.createTable();
    }

    /**
     * Only the position is set, and content stays empty, so tests can see where DBHelper fills
     * content in itself.
     */
    private static Verse verse(int book, int chapter, int verse) {
        Verse v = new Verse();
        v.setBookNum(book);
        v.setChapterNum(chapter);
        v.setVerseNum(verse);
        return v;
    }

    /**
     * The verse is a string, so it can hold a range such as "1--3".
     */
    private static VerseModel verseOfDay(int book, int chapter, String verse) {
        VerseModel v = new VerseModel();
        v.setBook_Id(book);
        v.setChapter(chapter);
        v.setVerse(verse);
        return v;
    }

    @Test
    public void readsChapterOfZeroBasedBook() {
        // Book 0, chapter 1 is the second chapter of Genesis. Index 2 holds verse number 2, whose
        // text is verse 3.
        List<Verse> chapter = dbHelper.getChapter(0, 1);
        assertEquals(dbHelper.getVerseCount(0, 1), chapter.size());
        assertEquals(2, chapter.get(2).getVerseNum());
        assertTrue(chapter.get(2).getContent().startsWith("Sample verse 3 of chapter 2 of Genesis"));
        assertEquals("Revelation", dbHelper.getBookNameByNum(65));
        // Chapters are zero-based, so the chapter count itself is one past the last chapter and is
        // reported as not present.
        assertFalse(dbHelper.isChapterNumberPresent(0, dbHelper.getChapterCount(0)));
    }

    @Test
    public void picksBooksByTestamentAndName() {
        // For getBookDetail, 2 selects the 39 Old Testament books and 1 selects the 27 New
        // Testament books. getSearchByBookNumber uses the opposite codes.
        ArrayList<Book> oldTestament = dbHelper.getBookDetail(2);
        ArrayList<Book> newTestament = dbHelper.getBookDetail(1);
        assertEquals(39, oldTestament.size());
        assertEquals(27, newTestament.size());
        assertEquals("Matthew", newTestament.get(0).getTitle());
        assertEquals(39, newTestament.get(0).getBookNum());
        assertEquals(dbHelper.getChapterCount(39), newTestament.get(0).getChapterCount());
        // A lower-case name still finds John, which is book 42 after Matthew 39, Mark 40 and Luke
        // 41.
        assertEquals(42, dbHelper.getBookNo("john"));
        // A name returns more than one book here: four rows come back for "John".
        assertEquals(4, dbHelper.getBookName("John").size());
        assertEquals(27, dbHelper.getBookName(2).size());
    }

    @Test
    public void searchesByTestamentBookAndKeyword() {
        // In search, testament code 0 means both testaments, 1 the Old and 2 the New, and a book
        // number of -1 means no book filter. Searching for "RIVER" counts the same matches as
        // "river", so case is ignored.
        ArrayList<Verse> all = dbHelper.getSearchByBookNumber(0, "RIVER", -1);
        ArrayList<Verse> oldTestament = dbHelper.getSearchByBookNumber(1, "river", -1);
        ArrayList<Verse> newTestament = dbHelper.getSearchByBookNumber(2, "river", -1);
        assertTrue(oldTestament.size() > 0 && newTestament.size() > 0);
        assertEquals(all.size(), oldTestament.size() + newTestament.size());
        // Old Testament matches have book numbers below 39, and each contains the lower-case
        // keyword.
        for (Verse v : oldTestament) assertTrue(v.getBookNum() < 39 && v.getContent().contains("river"));
        for (Verse v : newTestament) assertTrue(v.getBookNum() >= 39);
        int genesis = dbHelper.getBookNumber("Genesis");
        // Passing a real book number limits the results to that book only.
        ArrayList<Verse> inGenesis = dbHelper.getSearchByBookNumber(1, "river", genesis);
        assertTrue(inGenesis.size() > 0 && inGenesis.size() < oldTestament.size());
        for (Verse v : inGenesis) assertEquals(genesis, v.getBookNum());
    }

    @Test
    public void keepsSearchHistoryLatestFirstWithoutDuplicates() throws InterruptedException {
        dbHelper.insertSearchHistory("water");
        // The 2 ms sleeps give each insert a later timestamp, so the latest-first order is fixed.
        Thread.sleep(2);
        dbHelper.insertSearchHistory("bread");
        Thread.sleep(2);
        // Searching "water" again moves it to the front instead of adding a second row, so two
        // keywords remain.
        dbHelper.insertSearchHistory("water");
        assertEquals("water", dbHelper.getSearchKeyword().get(0).getSearchKeyword());
        assertEquals(2, dbHelper.getSearchKeyword().size());
        dbHelper.deleteSearchHistory("water");
        assertEquals("bread", dbHelper.getSearchKeyword().get(0).getSearchKeyword());
        assertEquals(1, dbHelper.getSearchKeyword().size());
    }

    @Test
    public void historyHoldsLastReadPlace() {
        // Clearing first means the one insert leaves exactly one place in the history.
        dbHelper.deleteHistory();
        dbHelper.insertHistory(verse(1, 2, 3));
        assertEquals(1, dbHelper.getHistory().size());
        assertEquals(2, dbHelper.getHistory().get(0).getChapterNum());
    }

    @Test
    public void bookmarksAddListDelete() {
        Verse v = verse(0, 0, 2);
        dbHelper.insertBookMark(v);
        // Inserting the same verse twice still leaves one bookmark.
        dbHelper.insertBookMark(v);
        assertTrue(dbHelper.isBookmarked(v));
        assertEquals(1, dbHelper.getBookmark().size());
        // The listed bookmark carries the verse text looked up from the Bible, even though the
        // saved Verse had no content.
        assertEquals(dbHelper.getVerse(0, 0, 2), dbHelper.getBookmark().get(0).getContent());
        dbHelper.deleteBookmark(v);
        assertFalse(dbHelper.isBookmarked(v));
        assertEquals(0, dbHelper.getBookmark().size());
    }

    @Test
    public void highlightKeepsLatestColour() {
        Verse v = verse(40, 1, 0);
        dbHelper.insertHighLight(v, "#FFFF00");
        // The second colour replaces the first in the same row.
        dbHelper.insertHighLight(v, "#00FF00");
        assertEquals("#00FF00", dbHelper.getHighlightColor(v));
        assertEquals(1, dbHelper.getHighlight().size());
        assertEquals("#00FF00", dbHelper.getHighlight().get(0).getHighlightColor());
        dbHelper.deleteHighlight(v);
        assertFalse(dbHelper.isHighlighted(v));
        // After deletion, the colour lookup gives null.
        assertNull(dbHelper.getHighlightColor(v));
    }

    @Test
    public void notesSaveListDelete() {
        Verse v = verse(18, 0, 1);
        // A verse with no note gives an empty string, not null.
        assertEquals("", dbHelper.getNoteText(v));
        v.setNotes("first");
        // Saving again for the same verse overwrites the note, so only "second" remains as one
        // row.
        dbHelper.insertNote(v);
        v.setNotes("second");
        dbHelper.insertNote(v);
        assertEquals("second", dbHelper.getNoteText(v));
        assertEquals("second", dbHelper.getNote().get(0).getNotes());
        assertEquals(1, dbHelper.getNote().size());
        dbHelper.deleteNotes(v);
        assertFalse(dbHelper.isNotesAdded(v));
    }

    @Test
    public void marksChapterAsRead() {
        MarkAsReadModel chapter = new MarkAsReadModel();
        chapter.setBookNum(3);
        chapter.setChapterNum(1);
        dbHelper.insertMarkAsRead(chapter);
        assertTrue(dbHelper.isMarkedAsRead(chapter));
        // Marks are kept per chapter: chapter 0 of the same book is not marked.
        chapter.setChapterNum(0);
        assertFalse(dbHelper.isMarkedAsRead(chapter));
        chapter.setChapterNum(1);
        dbHelper.removeMarkAsRead(chapter);
        assertFalse(dbHelper.isMarkedAsRead(chapter));
    }

    @Test
    public void verseOfTheDayHandsOutUnshownVersesInOrder() {
        dbHelper.insertVerseOfTheDay(verseOfDay(1, 1, "3"));
        dbHelper.insertVerseOfTheDay(verseOfDay(19, 2, "1--3"));
        dbHelper.insertVerseOfTheDay(verseOfDay(43, 1, "2"));
        // No verse has been shown yet, so isVerseLoaded is false.
        assertFalse(dbHelper.isVerseLoaded());
        // getVerseOfDayList(n) returns at most n unshown verses, in the order they were inserted.
        assertEquals(2, dbHelper.getVerseOfDayList(2).size());

        VerseModel shown = dbHelper.getVerseOfDayList(1).get(0);
        shown.setStatus(1);
        shown.setVerseTimeStamp(1000L);
        // Inserting a fetched model with status 1 and a timestamp updates its row instead of
        // adding one, because the total stays 3.
        dbHelper.insertVerseOfTheDay(shown);
        // Once the first verse is marked shown, the next unshown one is the "1--3" verse.
        VerseModel next = dbHelper.getVerseOfDayList(1).get(0);
        next.setStatus(1);
        next.setVerseTimeStamp(2000L);
        dbHelper.insertVerseOfTheDay(next);

        assertTrue(dbHelper.isVerseLoaded());
        assertEquals(3, dbHelper.getAllVerseOfDayList().size());
        assertEquals("1--3", next.getVerse());
        // The history lists shown verses with the latest timestamp first, so 2000 comes before
        // 1000.
        assertEquals("1--3", dbHelper.getVerseOfDayHistoryList(9).get(0).getVerse());
        assertEquals(2, dbHelper.getVerseOfDayHistoryList(9).size());
        // Only the book 43 verse is still unshown.
        assertEquals(Integer.valueOf(43), dbHelper.getVerseOfDayList(10).get(0).getBook_Id());
    }

    @Test
    public void dailyVerseAssetPointsAtVersesTheBibleHas() throws Exception {
        // The asset is parsed with Gson as an array of VerseModel.
        VerseModel[] verses = new Gson().fromJson(
                new InputStreamReader(context.getAssets().open("dailyVerse.json"), StandardCharsets.UTF_8), VerseModel[].class);
        assertTrue(verses.length >= 10);
        // Each entry's verse text is used as the failure message, so a broken entry names itself.
        for (VerseModel v : verses) assertTrue(v.getVerse(), dbHelper.isVerseExists(v.getBook_Id(), v.getChapter(), v.getVerse()));
        assertFalse(dbHelper.isVerseExists(1, 1, "99"));
        // Book 18 is Psalms, counting from Genesis 0. Chapter 1 and verse 0 are its second chapter
        // and first verse.
        assertTrue(dbHelper.getVerse(18, 1, 0).startsWith("Sample verse 1 of chapter 2 of Psalms"));
    }
}
