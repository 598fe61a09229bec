/*
 * Opens Reading from Home and drives its controls: the chapter arrows and the mark-as-read footer,
 * the book/chapter/verse picker with its search and verse-hiding switch, the font panel, and the
 * navigation drawer. Font values are checked both in shared preferences and on the verse rows.
 * Verse rows are found by their leading text across every window root from app.roots(), so rows in
 * dialog windows are searched too. The expected text reads "n. Sample verse n of chapter c of
 * Book". In this data, Genesis ends at chapter 2 and Exodus at chapter 3.
 */
package com.veltevo.genevabible1599.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.veltevo.genevabible1599.AppTest;
import com.veltevo.genevabible1599.activity.AboutUsActivity;
import com.veltevo.genevabible1599.activity.BookNameActivity;
import com.veltevo.genevabible1599.activity.HomeActivity;
import com.veltevo.genevabible1599.activity.LoginActivity;
import com.veltevo.genevabible1599.activity.MyLibraryActivity;
import com.veltevo.genevabible1599.activity.QuizActivity;
import com.veltevo.genevabible1599.activity.QuotesActivity;
import com.veltevo.genevabible1599.activity.ReadingActivity;
import com.veltevo.genevabible1599.activity.SearchActivity;
import com.veltevo.genevabible1599.activity.VerseOfTheDayActivity;
import com.veltevo.genevabible1599.activity.VideosActivity;
import com.veltevo.genevabible1599.activity.WallpaperActivity;
import com.veltevo.genevabible1599.adapter.ReadingAdapter;
import com.veltevo.genevabible1599.database.DBHelper;
import com.veltevo.genevabible1599.model.Verse;
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Reading chapter by chapter, the book/chapter/verse picker, the font panel and the drawer. */
public class ReadingTest extends AppTest {
    /**
     * The header colour of a chapter marked as read; an unmarked chapter shows white.
     */
    private static final int READ_GREEN = Color.parseColor("#008000");

    private ReadingActivity openReading() {
        startToHome();
        app.tap("Read Bible");
        app.idle(500);
        assertTrue(app.screen(), app.current() instanceof ReadingActivity);
        return (ReadingActivity) app.current();
    }

    private String text(String key) {
        return ((TextView) app.view(key)).getText().toString();
    }

    private int headerColour(ReadingActivity reading) {
        // Reads the chapter header's background, which is expected to be a plain ColorDrawable.
        return ((ColorDrawable) reading.getBinding().chapterFrameLayout.getBackground()).getColor();
    }

    /** The shown verse row whose text starts so (verse rows read "n. text"). */
    private TextView verse(String start) {
        // Tries each window root in order and returns the first match. If none matches, it fails
        // with the screen dump.
        for (View root : app.roots()) {
            TextView found = verse(root, start);
            if (found != null) return found;
        }
        throw new AssertionError("no verse '" + start + "'\n" + app.screen());
    }

    /**
     * A depth-first search over visible views only, using a prefix match. "4. Sample ..." cannot
     * match verse 14, because that row starts "14.".
     */
    private static TextView verse(View v, String start) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(start)) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = verse(((ViewGroup) v).getChildAt(i), start);
                if (found != null) return found;
            }
        return null;
    }

    /** Scrolls each chapter's verse list to its end, where its "mark as read" footer is, as a reader would. */
    private void scrollToChapterEnds() {
        // The short idle after scrolling lets the footer row be laid out before it is tapped.
        for (View root : app.roots()) scrollToEnd(root);
        app.idle(100);
    }

    private static void scrollToEnd(View v) {
        // Only lists backed by ReadingAdapter are scrolled, to their last item, which holds the
        // footer. Any other ViewGroup, including other RecyclerViews, is searched further.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof ReadingAdapter)
            ((RecyclerView) v).scrollToPosition(((RecyclerView) v).getAdapter().getItemCount() - 1);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scrollToEnd(((ViewGroup) v).getChildAt(i));
    }

    @Test
    public void readsChapterByChapterMarksOneReadAndReopensWhereLeft() {
        ReadingActivity reading = openReading();
        assertEquals("Genesis", text("txtBookName"));
        assertEquals("1", text("txtChapterNumber"));
        verse("1. Sample verse 1 of chapter 1 of Genesis");
        // On the first chapter of the Bible, the previous-chapter arrow is gone.
        assertEquals(View.GONE, reading.getBinding().imgNavigateToPrevious.getVisibility());

        scrollToChapterEnds();
        app.tap("Mark Chapter As Read");
        assertNotNull(app.screen(), app.find("Marked as read"));
        app.tap("OK");
        // After the confirmation dialog, the header turns green and the footer offers the opposite
        // action.
        assertEquals(READ_GREEN, headerColour(reading));
        assertNotNull(app.find("Unmark Chapter As Read"));

        app.tap("imgNavigateToNext");
        assertEquals("2", text("txtChapterNumber"));
        assertEquals(Color.WHITE, headerColour(reading));
        // Chapter 2 is Genesis's last chapter in this data, so the next arrow is gone and the
        // previous arrow shows.
        assertEquals(View.GONE, reading.getBinding().imgNavigateToNext.getVisibility());
        assertEquals(View.VISIBLE, reading.getBinding().imgNavigateToPrevious.getVisibility());

        app.back();
        assertTrue(app.screen(), app.current() instanceof HomeActivity);
        // Reopening Reading from Home returns to the last chapter read, Genesis 2.
        app.tap("Read Bible");
        reading = (ReadingActivity) app.current();
        assertEquals("Genesis", text("txtBookName"));
        assertEquals("2", text("txtChapterNumber"));

        app.tap("imgNavigateToPrevious");
        assertEquals("1", text("txtChapterNumber"));
        // The read mark is tied to the chapter, so going back to chapter 1 shows green again.
        assertEquals(READ_GREEN, headerColour(reading));
        scrollToChapterEnds();
        app.tap("Unmark Chapter As Read");
        assertEquals("Removed from marked as Read", ShadowToast.getTextOfLatestToast());
        assertEquals(Color.WHITE, headerColour(reading));
    }

    @Test
    public void picksBookChapterAndVerseAndReadsThere() {
        ReadingActivity reading = openReading();
        app.tap("txtBookName");
        BookNameActivity picker = (BookNameActivity) app.current();
        String books = app.screen();
        // The screen dump joins the texts with " | ", so the book list must show each testament
        // heading followed by its books in order.
        assertTrue(books, books.contains("| Old Testament | Genesis | Exodus |") && books.contains("| New Testament | Matthew |"));

        app.tap("Exodus");
        app.idle(1500);
        // Picking a book moves the picker to page 1, the chapter grid. Exodus has chapters 1 to 3
        // and no chapter 4.
        assertEquals(1, picker.getBinding().viewPager.getCurrentItem());
        assertEquals("Exodus", text("txtBookName"));
        assertNotNull(app.find("3"));
        assertNull(app.find("4"));

        app.tap("3");
        app.idle(1500);
        assertEquals(2, picker.getBinding().viewPager.getCurrentItem());
        // Tapping a verse on page 2 closes the picker and returns to the same Reading instance.
        app.tap("4");

        assertEquals(reading, app.current());
        assertEquals("Exodus", text("txtBookName"));
        assertEquals("3", text("txtChapterNumber"));
        // The picked verse is shown in green.
        assertEquals(Color.GREEN, verse("4. Sample verse 4 of chapter 3 of Exodus").getCurrentTextColor());
        Verse last = new DBHelper(reading).getHistory().get(0);
        assertEquals(new DBHelper(reading).getBookNo("Exodus"), last.getBookNum());
        // The history entry keeps the chapter and verse zero-based: Exodus 3:4 is stored as 2 and
        // 3.
        assertEquals(2, last.getChapterNum());
        assertEquals(3, last.getVerseNum());
    }

    @Test
    public void searchesABookAndWithVersesHiddenReturnsAtTheChapter() {
        ReadingActivity reading = openReading();
        app.tap("txtChapterNumber");
        BookNameActivity picker = (BookNameActivity) app.current();
        // Tapping the chapter number opens the picker straight on the chapter page.
        assertEquals(1, picker.getBinding().viewPager.getCurrentItem());

        app.tap("Book");
        // Typing "Zeph x" must show the no-result view, while "rom" filters down to Romans.
        app.type("edtSearch", "Zeph x");
        assertNotNull(app.screen(), app.find("No result found"));
        app.type("edtSearch", "rom");
        assertNull(app.find("linearBookContent"));
        assertNull(app.find("No result found"));
        app.tap("Romans");
        app.idle(1500);

        app.tap("switchCompat");
        // The switch hides the verse tab, leaving two tabs. Tapping a chapter then returns
        // straight to Reading at the start of that chapter.
        assertEquals(2, picker.getBinding().tabLayout.getTabCount());
        app.tap("2");
        assertEquals(reading, app.current());
        assertEquals("Romans", text("txtBookName"));
        assertEquals("2", text("txtChapterNumber"));
        verse("1. Sample verse 1 of chapter 2 of Romans");

        app.tap("txtBookName");
        picker = (BookNameActivity) app.current();
        // The switch's state outlives the picker, so a fresh picker opens with two tabs. Switching
        // again restores all three.
        assertEquals(2, picker.getBinding().tabLayout.getTabCount());
        app.tap("switchCompat");
        assertEquals(3, picker.getBinding().tabLayout.getTabCount());
        app.idle(1500);
        app.tap("Matthew");
        app.idle(1500);
        // Going back after picking only a book returns to Reading at chapter 1 of that book.
        app.back();
        assertEquals("Matthew", text("txtBookName"));
        assertEquals("1", text("txtChapterNumber"));
        verse("1. Sample verse 1 of chapter 1 of Matthew");
    }

    @Test
    public void fontPanelSetsStyleSizeLineHeightAndLetterSpacing() {
        openReading();
        SharedPreferenceUtility prefs = SharedPreferenceUtility.getInstance(app.current());
        app.tap("imgSettings");
        app.tap("imgFontStyle");
        app.tap("GillSans");
        // GillSans is font type 1 and is stored with its font file name. The selected style is
        // shown with the stored theme colour.
        assertEquals(1, prefs.getInt("font_type", 0));
        assertEquals("GillSansLight.otf", prefs.getString("dialog_font_style", ""));
        assertEquals(Color.parseColor(prefs.getString("themeColor", "")),
                ((ColorDrawable) app.view("GillSans").getBackground()).getColor());

        app.tap("Font size");
        // Sliding the bar to its end stores a size of 30.
        app.slide("seekBar", 1f);
        assertEquals(30f, prefs.getFloat("dialog_font_size", 0f), 0f);
        TextView first = verse("1. Sample verse 1 of chapter 1 of Genesis");
        // The rows apply the stored value in sp, so the pixel size is 30 times the display's
        // scaledDensity.
        assertEquals(30f * first.getResources().getDisplayMetrics().scaledDensity, first.getTextSize(), 0.01f);

        app.tap("imgHeightPlus");
        app.tap("imgHeightPlus");
        app.tap("imgSpacingPlus");
        first = verse("1. Sample verse 1 of chapter 1 of Genesis");
        // Each height step adds 1 and each spacing step adds 0.02, so two height taps and one
        // spacing tap give 2 and 0.02.
        assertEquals(2f, first.getLineSpacingExtra(), 0f);
        assertEquals(0.02f, first.getLetterSpacing(), 0.0001f);

        app.tap("imgHeightMinus");
        app.tap("imgHeightMinus");
        app.tap("imgHeightMinus");
        // From 2, two minus taps reach 0. The third tap stops at the minimum with a toast, and 0
        // stays stored.
        assertEquals("Minimum Line Height reached", ShadowToast.getTextOfLatestToast());
        assertEquals(0f, prefs.getFloat("font_height", -1f), 0f);

        app.back();
        // Back closes the font panel.
        assertNull(app.find("Letter spacing"));
    }

    @Test
    public void fontPanelStepsFromTheStoredLineHeightAndSpacingOnReopening() {
        startToHome();
        SharedPreferenceUtility prefs = SharedPreferenceUtility.getInstance(app.current());
        prefs.putFloat("font_height", 10f);
        prefs.putFloat("font_spacing", 0.1f);
        app.tap("Read Bible");
        app.idle(500);
        app.tap("imgSettings");
        app.tap("imgFontStyle");
        app.tap("Font size");
        app.tap("imgHeightMinus");
        app.tap("imgSpacingPlus");
        // Steps start from the stored values, not from defaults: 10 - 1 = 9 and 0.1 + 0.02 = 0.12.
        assertEquals(9f, prefs.getFloat("font_height", -1f), 0f);
        assertEquals(0.12f, prefs.getFloat("font_spacing", -1f), 0.0001f);
        assertEquals(9f, verse("1. Sample verse 1 of chapter 1 of Genesis").getLineSpacingExtra(), 0f);
    }

    /** Lets a drawer still moving (it moves only while its window is drawn) settle, then opens it if shut. */
    private void openDrawer() {
        // Advances 600 frames before checking, so isDrawerOpen reads a settled state, then
        // advances again so the drawer finishes opening.
        app.frames(600);
        if (!((ReadingActivity) app.current()).getBinding().drawerLayout.isDrawerOpen(GravityCompat.START))
            app.tap("imgMenu");
        app.frames(600);
    }

    /** Taps a drawer row, scrolling the drawer's list to its end or its start first if the row is out of sight. */
    private void tapInDrawer(String row) {
        RecyclerView list = ((ReadingActivity) app.current()).getBinding().navRecyclerView;
        // Tries the list's last position first and then its first, stopping as soon as the row is
        // found. The tap after the loop reports a row that is still missing.
        for (int end : new int[] {list.getAdapter().getItemCount() - 1, 0}) {
            if (app.find(row) != null) break;
            list.scrollToPosition(end);
            app.frames(100);
        }
        app.tap(row);
        app.frames(600);
    }

    @Test
    public void drawerRowsOpenTheirScreensAndGreetTheUser() {
        ReadingActivity reading = openReading();
        openDrawer();
        // A user who is not logged in is greeted as Guest in the drawer header.
        assertNotNull(app.screen(), app.find("Guest"));
        Object[][] rows = {
            {"Verse of the Day", VerseOfTheDayActivity.class}, {"Search", SearchActivity.class},
            {"Quotes", QuotesActivity.class}, {"Videos", VideosActivity.class},
            {"Wallpapers", WallpaperActivity.class}, {"Quiz", QuizActivity.class},
            {"My Library", MyLibraryActivity.class}, {"About Us", AboutUsActivity.class},
            {"Login", LoginActivity.class},
        };
        for (Object[] row : rows) {
            tapInDrawer((String) row[0]);
            assertEquals(row[0] + "\n" + app.screen(), row[1], app.current().getClass());
            // Closes every screen a row opened until this Reading is on top again, then reopens
            // the drawer for the next row.
            while (app.current() != reading) {
                app.current().finish();
                app.idle(100);
            }
            openDrawer();
        }
        tapInDrawer("Read Bible");
        // Read Bible only closes the drawer; the same Reading stays on top and the Guest header is
        // no longer visible.
        assertNull(app.find("Guest"));
        assertEquals(reading, app.current());

        openDrawer();
        tapInDrawer("Settings");
        // The settings dialog is looked up by its fragment tag, SETTINGS, and dismissed directly.
        DialogFragment settings = (DialogFragment) reading.getSupportFragmentManager().findFragmentByTag("SETTINGS");
        assertTrue(app.screen(), settings != null && settings.getDialog().isShowing());
        settings.dismiss();
        openDrawer();
        tapInDrawer("Share App");
        Intent shared = app.outside.get(app.outside.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        // The shared text must carry the store link with the app's package id.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.veltevo.genevabible1599"));
        openDrawer();
        tapInDrawer("Rate Us");
        assertNotNull(app.screen(), app.find("Enjoying the app?"));
        app.tap("imgClose");

        SharedPreferenceUtility prefs = SharedPreferenceUtility.getInstance(reading);
        // Storing a login takes effect only when Reading is opened again, so the test goes Home
        // and back before checking the greeting and the missing Login row.
        prefs.putBoolean("userLogin", true);
        prefs.putString("username", "Ruth");
        openDrawer();
        tapInDrawer("Home");
        assertTrue(app.screen(), app.current() instanceof HomeActivity);
        app.tap("Read Bible");
        openDrawer();
        assertNotNull(app.screen(), app.find("Hi Ruth,"));
        assertNull(app.find("Login"));
    }
}
