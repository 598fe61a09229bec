/*
 * Drives the Search screen through the `app` helper inherited from AppTest. Each test starts at
 * Home, opens Search, types into txtSearch and taps imgSearch, then reads the txtSearchCount
 * label. Expected counts are not taken from the app. expected() computes them by rescanning the
 * bundled bible.txt, so the assertions follow whatever text is shipped. Tests also cover the
 * testament tabs, the book spinner, blank and cleared searches, and the keyword history that
 * DBHelper stores.
 */
package com.veltevo.genevabible1599.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import com.veltevo.genevabible1599.AppTest;
import com.veltevo.genevabible1599.activity.ReadingActivity;
import com.veltevo.genevabible1599.activity.SearchActivity;
import com.veltevo.genevabible1599.database.DBHelper;
import com.veltevo.genevabible1599.model.History;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Search verses from Home, by testament tab and book, with the search history, and open a result. */
public class SearchTest extends AppTest {
    /**
     * Fails at once if the Search tile does not land on SearchActivity, with app.screen() as the
     * message, so later steps never run against the wrong screen.
     */
    private void openSearch() {
        startToHome();
        app.tap("Search");
        app.idle(500);
        assertTrue(app.screen(), app.current() instanceof SearchActivity);
    }

    private void search(String keyword) {
        app.view("txtSearch").requestFocus();
        app.type("txtSearch", keyword);
        // The 300 ms idle lets the search finish its posted work before callers read the count.
        app.tap("imgSearch");
        app.idle(300);
    }

    /** Verses of the shipped text holding the keyword: testament ("OT", "NT" or null for all), book title or null. */
    private static int expected(String keyword, String testament, String book) throws IOException {
        // books maps a book id to {title, testament}. It is filled by the "B" lines, so a book's B
        // line must come before its verses, otherwise books.get returns null.
        Map<String, String[]> books = new HashMap<>();
        int count = 0;
        // The path is relative, so it resolves against the working directory, which must be the
        // module root.
        for (String line : Files.readAllLines(Paths.get("src/main/assets/bible.txt"), StandardCharsets.UTF_8)) {
            // The split limit of 4 keeps any '|' inside verse text within f[3]. A verse line is
            // id|?|?|text and a book line is B|id|title|testament.
            String[] f = line.split("\\|", 4);
            if (f[0].equals("B")) books.put(f[1], new String[] {f[2], f[3]});
            else if (f[3].toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))
                    && (testament == null || books.get(f[0])[1].equals(testament))
                    && (book == null || books.get(f[0])[0].equals(book))) count++;
        }
        // Matching is a case-insensitive substring test under Locale.ROOT. A verse holding the
        // keyword twice counts once, and "gate" also matches "gates".
        return count;
    }

    private String count() {
        View card = app.find("txtSearchCount");
        // Returns "hidden" when app.find gives null, so a test can assert the label's absence with
        // assertEquals.
        return card == null ? "hidden" : ((TextView) card).getText().toString();
    }

    @Test
    public void searchTheBibleCountTheResultsAndReadOne() throws IOException {
        openSearch();
        search("gardener");
        assertEquals("Results: " + expected("gardener", null, null), count());

        // Read on a result opens Reading. The assertions expect Genesis chapter 1, so the result
        // tapped must lie there.
        app.tap("Read");
        app.frames(1000);
        assertTrue(app.screen(), app.current() instanceof ReadingActivity);
        assertEquals("Genesis", ((TextView) app.view("txtBookName")).getText().toString());
        assertEquals("1", ((TextView) app.view("txtChapterNumber")).getText().toString());
    }

    @Test
    public void testamentTabsAndTheBookSpinnerNarrowTheSearch() throws IOException {
        openSearch();
        search("gardener");
        app.tap("Old Testament");
        assertEquals("Results: " + expected("gardener", "OT", null), count());
        Spinner spinner = (Spinner) app.view("spinner");
        // With Genesis at index 1, the first entry is not an Old Testament book, and the count of
        // 40 includes it.
        assertEquals("Genesis", spinner.getItemAtPosition(1));
        assertEquals(40, spinner.getCount());

        app.tap("New Testament");
        assertEquals("Results: " + expected("gardener", "NT", null), count());
        assertEquals("Matthew", spinner.getItemAtPosition(1));
        // Matthew sits at index 1, so index 3 is Luke (Matthew 1, Mark 2, Luke 3), matching the
        // expected() call below.
        spinner.setSelection(3);
        app.idle(300);
        assertEquals("Results: " + expected("gardener", "NT", "Luke"), count());

        // The New Testament and Luke filters persist across a new keyword, so "Genesis" finds
        // nothing: the count label hides and "No result found" shows.
        search("Genesis");
        assertEquals("hidden", count());
        assertTrue(app.screen(), app.find("No result found") != null);

        // Full Bible drops both the testament and the book filter, as the two nulls passed to
        // expected() show.
        app.tap("Full Bible");
        assertEquals("Results: " + expected("Genesis", null, null), count());
    }

    @Test
    public void aBlankSearchKeepsTheResultsAndClearEmptiesThem() throws IOException {
        openSearch();
        search("gardener");
        // A whitespace-only keyword is refused with a toast, and the previous results and count
        // stay on screen.
        search("  ");
        assertEquals("Enter a word to search.", ShadowToast.getTextOfLatestToast());
        assertEquals("Results: " + expected("gardener", null, null), count());
        assertTrue(app.screen(), app.find("Genesis 1:1") != null);

        // Clear empties the list and brings back the imgSearchBackground placeholder. A later
        // empty search leaves it that way.
        app.tap("imgClear");
        assertEquals("hidden", count());
        assertTrue(app.screen(), app.find("Genesis 1:1") == null && app.find("imgSearchBackground") != null);
        search("");
        assertEquals("hidden", count());
        assertTrue(app.screen(), app.find("imgSearchBackground") != null);
    }

    @Test
    public void historySuggestsEarlierWordsAndDeletesOne() throws IOException {
        openSearch();
        search("gardener");
        search("gate");
        // Finishing and reopening Search checks that the history outlives the activity.
        app.current().finish();
        app.idle(300);
        app.tap("Search");
        app.idle(500);

        app.type("txtSearch", "g");
        app.idle(300);
        assertTrue(app.screen(), app.find("gardener") != null && app.find("gate") != null);
        // The delete icon shares a row with the suggestion text, so it is reached through that
        // text view's parent. Its id is resolved by name at runtime.
        View row = (View) app.view("gardener").getParent();
        row.findViewById(app.current().getResources().getIdentifier("imgDelete", "id", app.current().getPackageName()))
                .performClick();
        app.idle(300);
        // A fresh DBHelper reads the stored history directly, proving the deletion reached storage
        // rather than only the list.
        DBHelper db = new DBHelper(app.current());
        List<History> history = db.getSearchKeyword();
        assertEquals(1, history.size());
        assertEquals("gate", history.get(0).getSearchKeyword());

        // "ga" is a prefix of both words, so the absence of "gardener" shows that its entry is
        // gone.
        app.type("txtSearch", "ga");
        app.idle(300);
        assertFalse(app.screen(), app.find("gardener") != null);
        // Tapping a suggestion runs the search for that word.
        app.tap("gate");
        assertEquals("Results: " + expected("gate", null, null), count());
    }
}
