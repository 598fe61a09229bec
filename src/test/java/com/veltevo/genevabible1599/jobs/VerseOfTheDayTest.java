/*
 * Opens the verse-of-the-day list from home and reads its rows through row, which looks up a view
 * id by name in the current package and reads that TextView from the view holder at the given
 * adapter position. The first test checks the ten rows, shares today's verse as text and as an
 * image, then opens it for reading. The second test reopens the list on the same day and expects
 * the same top row. It then moves the stored todayVerse time to before now and expects the next
 * verse on top.
 */
package com.veltevo.genevabible1599.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.veltevo.genevabible1599.AppTest;
import com.veltevo.genevabible1599.activity.ReadingActivity;
import com.veltevo.genevabible1599.activity.VerseOfTheDayActivity;
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility;
import org.junit.Test;

/** The verse-of-the-day list shows the last ten days' verses, today's first, and shares and reads them. */
public class VerseOfTheDayTest extends AppTest {
    private void openList() {
        startToHome();
        app.tap("Verse of the Day");
        app.idle(500);
        assertTrue(app.screen(), app.current() instanceof VerseOfTheDayActivity);
    }

    private String row(int position, String id) {
        RecyclerView list = (RecyclerView) app.view("recyclerView");
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so only
        // rows on screen can be read.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Ids are resolved by name at runtime, so callers pass "txtDay" or "txtBookName" as plain
        // strings.
        int res = app.current().getResources().getIdentifier(id, "id", app.current().getPackageName());
        return ((TextView) holder.itemView.findViewById(res)).getText().toString();
    }

    @Test
    public void theLastTenDaysAreListedAndTodaysVerseIsSharedAndRead() {
        openList();
        assertEquals(10, ((RecyclerView) app.view("recyclerView")).getAdapter().getItemCount());
        // The first run fills the ten days with the first ten stored verses; the tenth is today's.
        assertEquals("Today", row(0, "txtDay"));
        assertEquals("Philippians 1:5", row(0, "txtBookName"));
        assertEquals("Yesterday", row(1, "txtDay"));
        assertTrue(row(0, "txtVerseContent").startsWith("Sample verse 5 of chapter 1 of Philippians"));

        app.tap("Share");
        // Share opens a menu, and tapItem picks the text or the image option from it.
        app.tapItem("Share as text");
        Intent shared = app.outside.get(app.outside.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        // Shared text is the reference, a blank line, then the verse.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("Philippians 1:5\n\nSample verse 5"));
        app.tap("Share");
        app.tapItem("Share as image");
        Intent image = app.outside.get(app.outside.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", image.getType());
        // The image share streams a .jpg file typed image/jpeg.
        assertTrue(image.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith(".jpg"));
        app.idle(1000); // the row's buttons, hidden from the picture, come back after a second

        app.tap("Read");
        app.frames(1000);
        // Read opens the reading screen on the verse's book and chapter, Philippians 1.
        assertTrue(app.screen(), app.current() instanceof ReadingActivity);
        assertEquals("Philippians", ((TextView) app.view("txtBookName")).getText().toString());
        assertEquals("1", ((TextView) app.view("txtChapterNumber")).getText().toString());
    }

    @Test
    public void theListStaysForTheDayAndANewDayBringsTheNextVerse() {
        openList();
        // The list is finished and reopened on the same day, and it must show the same verse on
        // top.
        app.current().finish();
        app.idle(300);
        app.tap("Verse of the Day");
        app.idle(500);
        assertEquals("Philippians 1:5", row(0, "txtBookName"));

        app.current().finish();
        app.idle(300);
        // The day the list was made for is over.
        SharedPreferenceUtility.getInstance(app.current()).putLong("todayVerse", System.currentTimeMillis() - 1000);
        app.tap("Verse of the Day");
        app.idle(500);
        // On the new day the next stored verse, Hebrews 1:1, goes on top, Philippians 1:5 moves
        // down one row, and the list still holds ten rows.
        assertEquals("Hebrews 1:1", row(0, "txtBookName"));
        assertEquals("Philippians 1:5", row(1, "txtBookName"));
        assertEquals(10, ((RecyclerView) app.view("recyclerView")).getAdapter().getItemCount());
    }
}
