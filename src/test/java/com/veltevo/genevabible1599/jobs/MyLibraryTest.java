/*
 * Puts bookmarks, highlights and notes straight into DBHelper once Home is up, then opens My
 * Library from its tile. Each test checks a tab's rows, the clipboard, the share chooser and the
 * jump to Reading. The pager keeps neighbouring tabs laid out, so a row label can exist in several
 * pages at once. Lookups therefore go through page() and inside(), which search one tab's view
 * tree instead of the whole screen.
 */
package com.veltevo.genevabible1599.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.veltevo.genevabible1599.AppTest;
import com.veltevo.genevabible1599.activity.MyLibraryActivity;
import com.veltevo.genevabible1599.activity.ReadingActivity;
import com.veltevo.genevabible1599.database.DBHelper;
import com.veltevo.genevabible1599.model.Verse;
import org.junit.Test;

/** My Library lists the bookmarks, highlights and notes, and copies, shares, reads and deletes them. */
public class MyLibraryTest extends AppTest {
    /**
     * Assigned in openLibrary before the keep lambda runs, so the lambdas passed in can use it.
     */
    private DBHelper db;

    /**
     * Numbers are zero-based. verse(1, 2, 4) appears in the library as "Exodus 3:5".
     */
    private static Verse verse(int book, int chapter, int number) {
        Verse verse = new Verse();
        verse.setBookNum(book);
        verse.setChapterNum(chapter);
        verse.setVerseNum(number);
        return verse;
    }

    /** Home is up and the verses are kept, as Reading keeps them; then the My Library tile. */
    private MyLibraryActivity openLibrary(Runnable keep) {
        startToHome();
        db = new DBHelper(app.current());
        // The database is opened before keep writes to it. Tapping the tile afterwards makes the
        // library load rows that already exist.
        db.openDatabase();
        keep.run();
        app.tap("My Library");
        app.idle(500);
        assertTrue(app.screen(), app.current() instanceof MyLibraryActivity);
        return (MyLibraryActivity) app.current();
    }

    /** The page of a tab: the pager keeps its neighbours laid out, so look inside the page. */
    private View page(MyLibraryActivity library, int tab) {
        // requireView throws if the tab's fragment has no view yet.
        return library.getMyLibraryPagerAdapter().getFragment(tab).requireView();
    }

    /**
     * A depth-first search that returns the first visible view whose resource entry name, or whose
     * trimmed text, equals key. A hidden view is skipped together with all its children.
     */
    private static View inside(View v, String key) {
        if (!v.isShown()) return null;
        // Views without an id are skipped here, because getResourceEntryName needs a real resource
        // id.
        if (v.getId() != View.NO_ID && v.getResources().getResourceEntryName(v.getId()).equals(key)) return v;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(key)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = inside(((ViewGroup) v).getChildAt(i), key);
                if (found != null) return found;
            }
        return null;
    }

    private void tapInside(View page, String key) {
        View v = inside(page, key);
        assertNotNull(key + "\n" + app.screen(), v);
        // Clicks the view directly instead of going through app.tap, so the search stays inside
        // the given page. The following idle lets the click's work finish.
        v.performClick();
        app.idle(1000);
    }

    @Test
    public void bookmarksAreListedCopiedSharedAndRead() {
        MyLibraryActivity library = openLibrary(() -> db.insertBookMark(verse(1, 2, 4)));
        String text = db.getVerse(1, 2, 4);
        View bookmarks = page(library, 0);
        assertNotNull(app.screen(), inside(bookmarks, "Exodus 3:5"));
        assertNotNull(app.screen(), inside(bookmarks, text));

        tapInside(bookmarks, "Copy");
        ClipboardManager clipboard = (ClipboardManager) library.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the reference, a blank line, then the verse text.
        assertEquals("Exodus 3:5\n\n" + text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        tapInside(bookmarks, "Share");
        // Share records a chooser as the last outside intent. The sent text sits in the intent
        // that the chooser wraps.
        Intent shared = app.outside.get(app.outside.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("Exodus 3:5\n\n" + text + "\n\nhttps://"));

        tapInside(bookmarks, "Read");
        // Read opens Reading at the bookmark's book and one-based chapter number.
        assertTrue(app.screen(), app.current() instanceof ReadingActivity);
        assertEquals("Exodus", ((TextView) app.view("txtBookName")).getText().toString());
        assertEquals("3", ((TextView) app.view("txtChapterNumber")).getText().toString());
    }

    @Test
    public void highlightsShowTheirColourAndNotesTheirTextAndADeleteEmptiesTheTab() {
        MyLibraryActivity library = openLibrary(() -> {
            // Genesis 1:3 is highlighted yellow, and Genesis 2:1 gets a note. Indices are
            // zero-based.
            db.insertHighLight(verse(0, 0, 2), "#FFEB3B");
            Verse noted = verse(0, 1, 0);
            noted.setNotes("remember the river");
            db.insertNote(noted);
        });
        app.tap("Highlights");
        View highlights = page(library, 1);
        View row = inside(highlights, "linearLayout");
        // The highlight's colour ends up as the row's plain background colour.
        assertEquals(Color.parseColor("#FFEB3B"), ((ColorDrawable) row.getBackground()).getColor());
        assertNotNull(app.screen(), inside(highlights, "Genesis 1:3"));

        app.tap("Notes");
        View notes = page(library, 2);
        assertNotNull(app.screen(), inside(notes, "Genesis 2:1"));
        assertNotNull(app.screen(), inside(notes, "Note: remember the river"));

        tapInside(notes, "imgDelete");
        // Delete asks for confirmation first. Only after "Yes" does the note leave the database
        // and the list show its empty view.
        app.tap("Yes");
        assertFalse(db.isNotesAdded(verse(0, 1, 0)));
        assertNull(app.screen(), inside(notes, "Genesis 2:1"));
        assertNotNull(app.screen(), inside(notes, "linearNoNotes"));
        // Deleting a note leaves the highlight on another verse untouched.
        assertTrue(db.isHighlighted(verse(0, 0, 2)));
    }
}
