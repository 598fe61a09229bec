/*
 * Tests the actions offered on a verse selected in Reading. selectGenesis1v3() opens Reading from
 * Home, creates db, and taps the row labelled "3. " plus the text of db.getVerse(0, 0, 2). The
 * indexes are zero-based, so book 0, chapter 0, verse 2 is Genesis 1:3. The shared verse field has
 * only its verse number set to 2 and is passed to DBHelper to read back highlight, note and
 * bookmark state after each action. Tests must call selectGenesis1v3() before using db.
 */
package com.veltevo.genevabible1599.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;
import com.veltevo.genevabible1599.AppTest;
import com.veltevo.genevabible1599.activity.ReadingActivity;
import com.veltevo.genevabible1599.activity.VerseEditorActivity;
import com.veltevo.genevabible1599.database.DBHelper;
import com.veltevo.genevabible1599.model.Verse;
import com.veltevo.genevabible1599.utils.Constants;
import java.io.File;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The actions on a verse selected in Reading. */
public class VerseActionsTest extends AppTest {
    private DBHelper db;
    /**
     * Only verseNum is set, and it is set inside selectGenesis1v3(), before any lookup.
     */
    private final Verse verse = new Verse();

    /** From the start to Reading at Genesis 1, with verse 3 selected. */
    private ReadingActivity selectGenesis1v3() {
        startToHome();
        app.tap("Read Bible");
        app.idle(500);
        db = new DBHelper(app.current());
        verse.setVerseNum(2);
        app.tap("3. " + db.getVerse(0, 0, 2));
        // Bookmark appearing shows that the verse actions opened for the selection.
        assertNotNull(app.screen(), app.find("Bookmark"));
        return (ReadingActivity) app.current();
    }

    private void tapHighlight(ReadingActivity reading, int swatch) {
        // swatch indexes the highlight palette's children. Index 1 stores #2E7D32 as the highlight
        // colour.
        reading.getBinding().verseHighlight.recyclerView.getChildAt(swatch).performClick();
        app.idle(300);
    }

    @Test
    public void saveAsImageNeedsNoStorageGrantOnThisAndroidVersion() {
        selectGenesis1v3();
        app.tap("Share Image");
        app.tap("saveAsImage");
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "BibleReader/TextImages");
        // Exactly one file is expected, so the TextImages folder must start empty in each test.
        assertEquals(1, saved.list().length);
    }

    @Test
    public void highlightNoteBookmarkCopyShareSaveAndEditTheSelectedVerse() {
        ReadingActivity reading = selectGenesis1v3();
        String text = db.getVerse(0, 0, 2);

        tapHighlight(reading, 1);
        assertEquals("#2E7D32", db.getHighlightColor(verse));

        app.tap("Notes");
        assertEquals("Genesis 1:3", ((TextView) app.view("txtBookNme")).getText().toString());
        app.type("txtEdtNote", "Water on the road");
        app.tap("txtSave");
        assertEquals("Water on the road", db.getNoteText(verse));

        app.tap("Bookmark");
        assertTrue(db.isBookmarked(verse));
        app.tap("txtNotNow");

        app.tap("Copy");
        ClipboardManager clipboard = (ClipboardManager) reading.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the reference, a blank line and the verse text.
        assertEquals("Genesis 1:3\n\n" + text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        app.tap("txtNotNow");

        app.tap("Share Image");
        assertEquals(text, ((TextView) app.view("shareContent")).getText().toString());
        app.tap("share");
        app.tapItem("Share as text");
        Intent shared = app.outside.get(app.outside.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        // startsWith allows text after the verse in the shared message.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("Genesis 1:3\n\n" + text));
        app.tap("share");
        app.tapItem("Share as image");
        shared = app.outside.get(app.outside.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        // Sharing as an image hands out a JPEG with a stream URI through the chooser's
        // EXTRA_INTENT.
        assertEquals("image/jpeg", shared.getType());
        assertNotNull((Uri) shared.getParcelableExtra(Intent.EXTRA_STREAM));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.tap("saveAsImage");
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "BibleReader/TextImages");
        assertEquals(1, saved.list().length);
        app.tap("txtCancel");

        // Taps the row again to select the verse for Verse Editor. The editor gets its text and
        // reference through Constants' companion values rather than through the intent.
        app.tap("3. " + text);
        app.tap("Verse Editor");
        assertEquals(VerseEditorActivity.class, app.current().getClass());
        assertEquals(text, Constants.Companion.getVERSE_CONTENT());
        assertEquals("Genesis 1:3", Constants.Companion.getBOOK_NAME());
    }

    @Test
    public void tappingTheChosenColourOrBookmarkAgainTakesItBack() {
        ReadingActivity reading = selectGenesis1v3();
        tapHighlight(reading, 0);
        // Tapping the colour already chosen removes the highlight.
        tapHighlight(reading, 0);
        assertFalse(db.isHighlighted(verse));
        app.tap("Bookmark");
        app.tap("txtNotNow");
        // A second Bookmark removes the bookmark and shows no txtNotNow dialog.
        app.tap("Bookmark");
        assertFalse(db.isBookmarked(verse));
        assertNull(app.find("txtNotNow"));
    }

    @Test
    public void aBlankNoteIsNotSaved() {
        selectGenesis1v3();
        app.tap("Notes");
        app.type("txtEdtNote", "   ");
        app.tap("txtSave");
        // A whitespace-only note keeps the editor open, and the stored note reads back as empty.
        assertNotNull(app.find("txtEdtNote"));
        assertEquals("", db.getNoteText(verse));
    }
}
