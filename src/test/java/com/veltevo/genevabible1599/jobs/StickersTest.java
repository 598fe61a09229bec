/*
 * Checks the sticker packs read from the assets. Each screen's rows are read from app.screen(),
 * where fields are joined by " | ". app.install("com.whatsapp") makes the target app present, and
 * AppRunner.WhatsApp.added records the pack identifiers it accepted. One test queries the sticker
 * content provider directly through AUTHORITY, checking the metadata, sticker and asset URIs it
 * answers and the ones it refuses. The others cover the details grid's download and share, the
 * premium lock, and the more-apps list on the details screen.
 */
package com.veltevo.genevabible1599.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;
import com.veltevo.genevabible1599.AppRunner;
import com.veltevo.genevabible1599.AppTest;
import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.activity.StickersActivity;
import com.veltevo.genevabible1599.activity.StickersDetailsActivity;
import com.veltevo.genevabible1599.database.AppDatabase;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sticker packs from the assets, the premium lock, adding a pack to WhatsApp and its provider, the viewer, more apps. */
public class StickersTest extends AppTest {
    /**
     * Must match the provider's declared authority, or resolver calls do not reach it.
     */
    private static final String AUTHORITY = "com.veltevo.genevabible1599.sticker.stickercontentprovider";

    private void openStickers() {
        startToHome();
        app.tap("Stickers");
        app.idle(500);
        assertTrue(app.screen(), app.current() instanceof StickersActivity);
    }

    @Test
    public void aPackIsViewedSavedSharedAndAddedToWhatsApp() {
        app.install("com.whatsapp");
        openStickers();
        // Three packs are listed: Praise and Prayer can be added, and Blessings is locked behind
        // Unlock.
        assertTrue(app.screen(), app.screen().contains("Praise | Bible Reader | Add | Prayer | Bible Reader | Add | Blessings | Bible Reader | Unlock"));

        app.tap("Praise");
        assertTrue(app.screen(), app.current() instanceof StickersDetailsActivity);
        ViewGroup grid = (ViewGroup) app.view("recyclerView");
        // Praise holds 5 stickers, the same count the provider reports for stickers/praise.
        assertEquals(5, grid.getChildCount());
        grid.getChildAt(0).performClick();
        app.idle(500);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.tap("imgDownload");
        assertEquals("Image downloaded.", ShadowToast.getTextOfLatestToast());
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The grant precedes the download. The file is named from the pack name and the two-digit
        // sticker number: Praise01.jpg.
        assertTrue(new File(pictures, "Bible Reader/Stickers/Praise01.jpg").length() > 0);
        app.tap("imgShare");
        // Share goes through a chooser, so the real ACTION_SEND intent is the chooser's
        // EXTRA_INTENT.
        Intent share = app.outside.get(app.outside.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM) != null);
        int handedOut = app.outside.size();
        app.tap("imgDownload");
        assertEquals("Sticker already downloaded.", ShadowToast.getTextOfLatestToast());
        // A repeat download reports that the sticker is already downloaded, yet adds exactly one
        // more outgoing intent.
        assertEquals(handedOut + 1, app.outside.size());
        app.back();

        app.tap("Add to WhatsApp");
        Intent add = app.outside.get(app.outside.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        // The intent carries the pack name "Praise", while the receiving side records the
        // identifier "praise".
        assertEquals("Praise", add.getStringExtra("sticker_pack_name"));
        assertTrue(AppRunner.WhatsApp.added.contains("praise"));
        app.idle(500);
        assertTrue(app.screen(), app.current() instanceof StickersDetailsActivity);
        assertTrue(app.screen(), app.find("Added to WhatsApp") != null);
        app.back();
        // After the pack is added, its row reads Added in green, and the other packs keep a white
        // Add.
        assertTrue(app.screen(), app.screen().contains("Praise | Bible Reader | Added | Prayer | Bible Reader | Add"));
        assertEquals(app.current().getColor(R.color.green), ((TextView) app.find("Added")).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) app.find("Add")).getCurrentTextColor());
    }

    @Test
    public void withoutWhatsAppAPackIsNotHandedOut() {
        openStickers();
        app.tap("Add");
        // With no WhatsApp package installed, a toast appears and no intent leaves the app.
        assertEquals("Could not add the sticker pack. Please install or update WhatsApp.", ShadowToast.getTextOfLatestToast());
        assertTrue(app.outside.isEmpty());
    }

    @Test
    public void aPremiumPackStaysLockedWhenNoRewardedAdLoads() {
        openStickers();
        // Tapping Unlock and tapping the pack name both open the premium dialog. Each time,
        // img_key finds no rewarded ad and leaves the user on the list with the pack still locked.
        for (String tap : new String[] {"Unlock", "Blessings"}) {
            app.tap(tap);
            assertTrue(app.screen(), app.find("Premium stickers") != null);
            app.tap("img_key");
            app.idle(500);
            assertTrue(app.screen(), app.current() instanceof StickersActivity);
            assertTrue(app.screen(), app.screen().contains("Blessings | Bible Reader | Unlock"));
        }
        // The Room record for blessings keeps premium at 1, so the lock is stored, not just shown.
        assertEquals(1, AppDatabase.Companion.getInstance(app.current()).stickersDAO().fetchsingledata("blessings").getPremium());
    }

    @Test
    public void theProviderServesThePacksAsWhatsAppReadsThem() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri base = Uri.parse("content://" + AUTHORITY);
        try (Cursor all = resolver.query(Uri.withAppendedPath(base, "metadata"), null, null, null, null)) {
            // metadata lists one row per pack, 3 in all.
            assertEquals(3, all.getCount());
        }
        try (Cursor pack = resolver.query(Uri.withAppendedPath(base, "metadata/prayer"), null, null, null, null)) {
            assertTrue(pack.moveToFirst());
            assertEquals(1, pack.getCount());
            assertEquals("Prayer", pack.getString(pack.getColumnIndexOrThrow("sticker_pack_name")));
            assertEquals("tray.png", pack.getString(pack.getColumnIndexOrThrow("sticker_pack_icon")));
        }
        // stickers/<identifier> gives one row per sticker, with its file name and a non-empty
        // emoji field.
        try (Cursor stickers = resolver.query(Uri.withAppendedPath(base, "stickers/praise"), null, null, null, null)) {
            assertEquals(5, stickers.getCount());
            stickers.moveToFirst();
            assertEquals("01.webp", stickers.getString(stickers.getColumnIndexOrThrow("sticker_file_name")));
            assertTrue(!stickers.getString(stickers.getColumnIndexOrThrow("sticker_emoji")).isEmpty());
        }
        byte[] served;
        // The bytes served under stickers_asset must equal the asset file stickers/praise/01.webp
        // byte for byte.
        try (AssetFileDescriptor fd = resolver.openAssetFileDescriptor(Uri.withAppendedPath(base, "stickers_asset/praise/01.webp"), "r");
                InputStream in = fd.createInputStream()) {
            served = in.readAllBytes();
        }
        try (InputStream asset = RuntimeEnvironment.getApplication().getAssets().open("stickers/praise/01.webp")) {
            assertArrayEquals(asset.readAllBytes(), served);
        }
        // A pack's contents.json and any unknown pack identifier both raise FileNotFoundException.
        for (String notInPack : new String[] {"stickers_asset/praise/contents.json", "stickers_asset/nopack/01.webp"}) {
            try {
                resolver.openAssetFileDescriptor(Uri.withAppendedPath(base, notInPack), "r");
                fail(notInPack);
            } catch (FileNotFoundException expected) {
                // only the pack's own files are served
            }
        }
        try {
            // A path outside the provider's URI patterns raises IllegalArgumentException.
            resolver.query(Uri.withAppendedPath(base, "unknown"), null, null, null, null);
            fail();
        } catch (IllegalArgumentException expected) {
            // WhatsApp asks only for the documented URIs
        }
    }

    @Test
    public void moreAppsOpenAnAppsStorePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StickersDetailsActivity.class);
        intent.putExtra("identifier", "praise");
        intent.putExtra("stickers_show", 1);
        // Opens the details screen directly with the extras shown, so its recyclerView holds 3
        // entries instead of stickers.
        app.launch(StickersDetailsActivity.class, intent);
        app.idle(1000);
        ViewGroup list = (ViewGroup) app.view("recyclerView");
        assertEquals(3, list.getChildCount());
        list.getChildAt(1).performClick();
        app.idle(500);
        app.tap("imgDownload");
        Intent store = app.outside.get(app.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("com.android.vending", store.getPackage());
        // Download on the second entry sends a VIEW intent aimed at the com.android.vending
        // package, whose data ends with the app's id.
        assertTrue(store.getDataString(), store.getDataString().endsWith("id=com.example.biblequiz"));
    }
}
