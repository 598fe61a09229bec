/*
 * Drives the app from the home screen into the verse editor and checks three paths: a backend
 * picture from a category tab, a filter applied to a background, and a gallery picture used as the
 * background. Each test first calls openEditorOnAVerse, which walks through Read Bible, the third
 * verse and Verse Editor, then taps OK. tapPicture then finds a category's page by its fragment
 * argument and clicks one grid cell. Saving checks the number of files in the pictures folder's
 * BibleReader/Images directory. Each test takes the last entry of app.outside as the intent just
 * sent.
 */
package com.veltevo.genevabible1599.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.veltevo.genevabible1599.AppTest;
import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.activity.VerseEditorActivity;
import com.veltevo.genevabible1599.activity.VerseProcessingActivity;
import com.veltevo.genevabible1599.utils.Constants;
import java.io.File;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A verse on a background from the backend or the gallery, composed, saved and shared. */
public class VerseEditorTest extends AppTest {
    /**
     * Genesis 1:3 as the test data holds it; openEditorOnAVerse taps its row by the "3. " prefix,
     * and the editor must show this text unchanged.
     */
    private static final String VERSE = "Sample verse 3 of chapter 1 of Genesis: the gardener finds water along the road.";

    private void openEditorOnAVerse() {
        startToHome();
        app.tap("Read Bible");
        app.idle(500);
        app.tap("3. " + VERSE);
        app.tap("Verse Editor");
        // Waits 3.6 s so the editor activity has started before the class check below.
        app.idle(3600);
        assertTrue(app.screen(), app.current() instanceof VerseEditorActivity);
        app.tap("OK");
    }

    /** Taps the picture at this position of the grid on the page of this category. */
    private void tapPicture(String category, int position) {
        View page = null;
        // Scans every fragment of the current activity and keeps the last one whose "someValue"
        // argument equals the category; fragments with no arguments are skipped.
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            // If no fragment matches, page stays null and the lookup below throws, failing the
            // test. The position indexes the grid's attached child views, not adapter items.
            if (f.getArguments() != null && category.equals(f.getArguments().getString("someValue"))) page = f.getView();
        }
        ((ViewGroup) page.findViewById(R.id.recyclerView)).getChildAt(position).findViewById(R.id.images).performClick();
        app.idle(500);
    }

    @Test
    public void aVerseIsComposedOnABackendImageSavedAndShared() {
        openEditorOnAVerse();
        // The category tabs appear in app.screen() as "Plain | Bright".
        assertTrue(app.screen(), app.screen().contains("Plain | Bright"));
        app.tap("Bright");
        app.idle(500);
        // Selecting a tab stores its category id in the Constants companion; for Bright that id is
        // "42".
        assertEquals("42", Constants.Companion.getCATEGORY_ID());
        // Index 2 is the third cell of the Bright grid; the URL handed on must end in that
        // picture's file name.
        tapPicture("Bright", 2);
        app.tap("Continue");
        app.idle(1000);
        // Continue opens VerseProcessingActivity, which carries the picked picture's URL in the
        // verseEditorImageUrl extra.
        VerseProcessingActivity editor = (VerseProcessingActivity) app.current();
        String url = editor.getIntent().getStringExtra("verseEditorImageUrl");
        assertTrue(url, url.endsWith("/FFEB3B-360x640.png"));
        TextView verse = (TextView) app.view("verseContent");
        assertEquals(VERSE, verse.getText().toString());
        assertEquals("Genesis 1:3", ((TextView) app.view("bookName")).getText().toString());
        assertEquals(3, ((ViewGroup) app.view("recyclerView")).getChildCount());

        app.tap("verseEditorFont");
        app.tap("GillSans");
        // Choosing GillSans stores the font file name GillSansLight.otf in the shared
        // FONT_TYPE_FACE.
        assertEquals("GillSansLight.otf", Constants.Companion.getFONT_TYPE_FACE());
        app.tap("verseEditorColor");
        app.tap("verseColorWhite");
        assertEquals(Color.WHITE, verse.getCurrentTextColor());
        app.tap("verseEditorAlign");
        app.tap("Align left");
        // Align left gives START combined with CENTER_VERTICAL, so vertical centring is kept.
        assertEquals(Gravity.START | Gravity.CENTER_VERTICAL, verse.getGravity());
        int lineHeight = verse.getLineHeight();
        app.tap("lineHeightPlus");
        // Each lineHeightPlus tap raises the line height by exactly 3 px from its current value.
        assertEquals(lineHeight + 3, verse.getLineHeight());
        app.tap("letterSpacePlus");
        // After one letterSpacePlus tap the spacing reads 0.1 ems, within 0.001.
        assertEquals(0.1f, verse.getLetterSpacing(), 0.001f);
        ((SeekBar) app.view("seekBar")).setProgress(26);
        // Progress is taken as sp: at a scaledDensity of 2, progress 26 gives 52 px, within half a
        // pixel.
        assertEquals(26 * verse.getResources().getDisplayMetrics().scaledDensity, verse.getTextSize(), 0.5f);

        // WRITE_EXTERNAL_STORAGE is granted on the Robolectric shadow before Save, so Save runs
        // with the permission already held.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.tap("Save");
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "BibleReader/Images");
        // Exactly one non-empty file must be there. listFiles returns null if the folder was never
        // made, which fails the test with an exception.
        assertEquals(1, saved.listFiles().length);
        assertTrue(saved.listFiles()[0].length() > 0);
        app.tap("Share");
        // The last outgoing intent wraps the actual send intent in EXTRA_INTENT, as a chooser
        // does.
        Intent share = app.outside.get(app.outside.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM) != null);
    }

    @Test
    public void aFilterIsAppliedToTheBackgroundAndSaved() {
        openEditorOnAVerse();
        // Index 1 of Plain is a background picture; index 0 opens the gallery instead, as the last
        // test shows.
        tapPicture("Plain", 1);
        app.tap("Continue");
        app.idle(1000);
        app.tap("verseEditorFilter");
        app.idle(500);
        RecyclerView filters = (RecyclerView) app.view("filterRecyclerView");
        // Six filters are offered, and the screen text lists the first three in this order.
        assertEquals(6, filters.getAdapter().getItemCount());
        assertTrue(app.screen(), app.screen().contains("Normal | Grayscale | Sepia"));
        ImageView preview = (ImageView) app.view("imagePreview");
        // The original Bitmap is kept so that, after Sepia, the preview must hold a different
        // object; assertNotSame compares identity, not pixels.
        Bitmap original = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        app.tap("Sepia");
        assertNotSame(original, ((BitmapDrawable) preview.getDrawable()).getBitmap());
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.tap("Save");
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "BibleReader/Images");
        assertEquals(1, saved.listFiles().length);
    }

    @Test
    public void aPictureFromTheGalleryBecomesTheBackground() {
        openEditorOnAVerse();
        tapPicture("Plain", 0);
        // Cell 0 of Plain sends an ACTION_PICK on the media store's external images rather than
        // opening the editor.
        Intent pick = app.outside.get(app.outside.size() - 1);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The Robolectric shadow delivers the gallery result to the current activity, with the
        // chosen content URI as data.
        shadowOf(app.current()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        app.idle(500);
        assertTrue(app.screen(), app.current() instanceof VerseProcessingActivity);
        // The picked URI, as a string, becomes the same verseEditorImageUrl extra that backend
        // pictures use.
        assertEquals(picked.toString(), app.current().getIntent().getStringExtra("verseEditorImageUrl"));
        assertEquals(VERSE, ((TextView) app.view("verseContent")).getText().toString());
    }
}
