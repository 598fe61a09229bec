/*
 * Walks through the quotes, wallpapers and videos galleries and the Favourites screen. It checks
 * what each detail screen's buttons leave behind: rows in the Room favourites tables, JPEG or MP4
 * files in public Pictures storage, chooser intents whose stream URIs resolve to files in the
 * external cache, and abuse reports received by the test server. Lists are reached through
 * tapItem. It only searches views actually on screen, so a ViewPager's off-screen pages are never
 * tapped. The failure tests briefly point the stub.server property at a closed port and check that
 * only one window root is left, meaning the loading dialog has closed. Storage permission is
 * granted before any save or share.
 */
package com.veltevo.genevabible1599.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.veltevo.genevabible1599.AppRunner;
import com.veltevo.genevabible1599.AppTest;
import com.veltevo.genevabible1599.activity.FavouritesActivity;
import com.veltevo.genevabible1599.activity.HomeActivity;
import com.veltevo.genevabible1599.activity.ImagesDetailsActivity;
import com.veltevo.genevabible1599.activity.VideosActivity;
import com.veltevo.genevabible1599.activity.VideosDetailsActivity;
import com.veltevo.genevabible1599.activity.WallpaperActivity;
import com.veltevo.genevabible1599.activity.WallpaperDetailsActivity;
import com.veltevo.genevabible1599.database.AppDatabase;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The galleries of quotes, wallpapers and videos, their detail screens, and the favourites. */
public class GalleriesTest extends AppTest {
    /**
     * The path under which the test server records abuse reports. claim compares how many there
     * are before and after.
     */
    private static final String REPORT = "bible-app/site/webservice/api/reportMediaAbuse.json";

    private void open(String tile) {
        startToHome();
        app.tap(tile);
        app.idle(1000);
    }

    private void home() {
        // Finishes the top activity and idles until Home is in front again, so a test can open
        // another tile from Home.
        while (!(app.current() instanceof HomeActivity)) {
            app.current().finish();
            app.idle(200);
        }
    }

    /** Taps an item of the list (by id name) that is on screen: a pager's other pages are off it. */
    private void tapItem(String list, int index) {
        RecyclerView rv = onScreen(app.current().getWindow().getDecorView(), list);
        assertNotNull("no list " + list + " on screen\n" + app.screen(), rv);
        // findViewByPosition returns null for items that are not laid out, so the assert dumps the
        // screen to show what was there.
        View item = rv.getLayoutManager().findViewByPosition(index);
        assertNotNull("no item " + index + " in " + list + "\n" + app.screen(), item);
        item.performClick();
        app.idle(1000);
    }

    private static RecyclerView onScreen(View v, String id) {
        // Views that are hidden or have no visible area cut off their whole subtree, so a pager's
        // off-screen pages are never searched.
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return null;
        // The NO_ID check is needed because getResourceEntryName throws
        // Resources.NotFoundException for a view without an id. Matching is by the id's entry
        // name, for example "recyclerView".
        if (v instanceof RecyclerView && v.getId() != View.NO_ID && v.getResources().getResourceEntryName(v.getId()).equals(id))
            return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView found = onScreen(g.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private String title() {
        return ((TextView) app.view("categoryName")).getText().toString();
    }

    /** Takes the step with the app's server address on a closed port, then lets its requests fail. */
    private void withServerDown(Runnable step) {
        String server = System.getProperty("stub.server");
        // Port 1 on loopback has nothing listening, so connections are refused at once.
        System.setProperty("stub.server", "http://127.0.0.1:1");
        try {
            step.run();
            // The idle runs before the address is restored, so requests started by the step fail
            // instead of reaching the server. The finally block puts the address back even if the
            // step throws.
            app.idle(1500);
        } finally {
            System.setProperty("stub.server", server);
        }
    }

    private void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The intent that the last chooser offers to other apps. */
    private Intent chosen() {
        // app.outside holds the intents sent out of the app. The last one must be a chooser, and
        // EXTRA_INTENT holds the wrapped send intent.
        Intent last = app.outside.get(app.outside.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, last.getAction());
        return last.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** The file behind a share URI of the app's FileProvider (its external_cache root). */
    private static byte[] read(Uri uri) throws Exception {
        assertEquals("com.veltevo.genevabible1599", uri.getAuthority());
        assertEquals("external_cache", uri.getPathSegments().get(0));
        // Only the last path segment is joined to the external cache directory, so this finds
        // files that sit directly in the cache root.
        return Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), uri.getLastPathSegment()).toPath());
    }

    private static boolean jpeg(byte[] b) {
        // JPEG files start with the bytes FF D8. Masking with 0xff is needed because Java bytes
        // are signed. Requiring more than 100 bytes rules out empty or truncated files.
        return b.length > 100 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8;
    }

    private static File pictures(String name) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
    }

    private static AppDatabase db() {
        return AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Info, then Claim: the report mail is handed out and the report reaches the server. */
    private void claim(String type, String id) {
        // Counting before the tap means exactly one new report is expected, at index `before`.
        int before = AppRunner.server().received(REPORT).size();
        app.tap("Info");
        app.tap("Claim");
        app.idle(500);
        // The last outside intent must be a mailto: URI that hands the report mail to another app.
        assertTrue(app.screen(), app.outside.get(app.outside.size() - 1).getData().toString().startsWith("mailto:"));
        List<Map<String, String>> reports = AppRunner.server().received(REPORT);
        assertEquals(before + 1, reports.size());
        Map<String, String> report = reports.get(before);
        // The three fields are joined into one string so a single assert checks them all. For
        // example, type "Images" and id "1102" must give "Images 1102 Report".
        assertEquals(type + " " + id + " Report", report.get("mediatype") + " " + report.get("mediaid") + " " + report.get("reportmsg"));
    }

    @Test
    public void quotesShowCategoriesAndAnImageIsFavouredSavedSharedAndReported() throws Exception {
        open("Quotes");
        // The screen dump must show the category titles in this order.
        assertTrue(app.screen(), app.screen().contains("| Faith | Hope | Love"));
        // The second item of the visible list opens image 1102 in the Faith category.
        tapItem("recyclerView", 1);
        assertTrue(app.screen(), app.current() instanceof ImagesDetailsActivity);
        assertEquals("Faith", title());
        app.tap("imageFavorites");
        // Favouring stores both the id and the category name in the image favourites table.
        assertTrue(db().favoriteImages().getFavoriteImage("1102"));
        assertEquals("Faith", db().favoriteImages().getTittleName("1102"));
        grantStorage();
        app.tap("imageDownload");
        // Saving writes the image under Pictures/BibleReader/Images, named by its id.
        assertTrue(jpeg(Files.readAllBytes(pictures("BibleReader/Images/1102.jpg").toPath())));
        app.tap("Share");
        Intent send = chosen();
        assertEquals("image/jpeg", send.getType());
        // Sharing hands out a FileProvider URI whose cached file must be a real JPEG.
        assertTrue(jpeg(read(send.getParcelableExtra(Intent.EXTRA_STREAM))));
        claim("Images", "1102");
    }

    @Test
    public void wallpapersShowCategoriesAndAWallpaperIsFavouredSavedSharedAndReported() throws Exception {
        open("Wallpapers");
        assertTrue(app.screen(), app.current() instanceof WallpaperActivity);
        assertTrue(app.screen(), app.screen().contains("| Nature | Sky"));
        // The first tap opens the second wallpaper category, Sky. The second tap opens its first
        // wallpaper, 3201.
        tapItem("recyclerView", 1);
        tapItem("recyclerView", 0);
        assertTrue(app.screen(), app.current() instanceof WallpaperDetailsActivity);
        assertEquals("Sky", title());
        app.tap("imageFavorites");
        assertTrue(db().favoriteWallpaper().getFavoriteImage("3201"));
        grantStorage();
        app.tap("imageDownload");
        // Saving a wallpaper gets an extra second before the file is read.
        app.idle(1000);
        assertTrue(jpeg(Files.readAllBytes(pictures("BibleReader/Images/3201.jpg").toPath())));
        app.tap("imgShare");
        Intent send = chosen();
        assertEquals("image/jpeg", send.getType());
        assertTrue(jpeg(read(send.getParcelableExtra(Intent.EXTRA_STREAM))));
        // Wallpaper reports use the media type "Images", the same as quotes.
        claim("Images", "3201");
    }

    @Test
    public void videosPlayRelatedVideosAndAreFavouredSharedDownloadedAndReported() throws Exception {
        open("Videos");
        assertTrue(app.screen(), app.current() instanceof VideosActivity);
        tapItem("recyclerView", 0);
        app.tap("Morning prayer");
        assertTrue(app.screen(), app.current() instanceof VideosDetailsActivity);
        assertEquals("Devotions", title());
        PlayerView player = (PlayerView) app.view("playerView");
        // The player's current item must be the chosen video's file, 2101.mp4.
        assertTrue(player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/videos/2101.mp4"));
        // Choosing a related video swaps the playing item to 2102.mp4 and lists the former one,
        // "Morning prayer", among the related videos.
        app.tap("Evening prayer");
        player = (PlayerView) app.view("playerView");
        assertTrue(player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/videos/2102.mp4"));
        assertTrue(app.screen(), app.screen().contains("Morning prayer"));
        app.tap("imageFavorites");
        assertTrue(db().favoriteVideos().getFavoriteVideo("2102"));
        grantStorage();
        app.tap("imgShare");
        // Sharing first fetches the clip into the cache, so it is given 1.5 seconds before the
        // chooser is read.
        app.idle(1500);
        Intent send = chosen();
        assertEquals("video/mp4", send.getType());
        // The served clip, read from disk relative to the working directory, is the byte-for-byte
        // reference for every copy below.
        byte[] clip = Files.readAllBytes(Paths.get("stubs/server/data/clip.mp4"));
        assertArrayEquals(clip, read(send.getParcelableExtra(Intent.EXTRA_STREAM)));
        app.tap("imgShare");
        // A second share must hand out the same bytes.
        assertArrayEquals(clip, read(chosen().getParcelableExtra(Intent.EXTRA_STREAM)));
        app.tap("imgDownload");
        // imgDownload queues a download. app.runDownloads processes it, and the long idle lets the
        // app see it finish and show its toast.
        app.runDownloads();
        app.idle(10500);
        // The finished download lands in public Pictures as 2102.mp4.
        assertArrayEquals(clip, Files.readAllBytes(pictures("2102.mp4").toPath()));
        assertEquals("Video downloaded.", ShadowToast.getTextOfLatestToast());
        app.tap("imgShare"); // the downloaded file itself, as the receiving app reads it
        Uri downloaded = chosen().getParcelableExtra(Intent.EXTRA_STREAM);
        // Opened through the content resolver, as a receiving app would read it, and compared with
        // the clip.
        assertArrayEquals(clip, app.current().getContentResolver().openInputStream(downloaded).readAllBytes());
        claim("Videos", "2102");
    }

    @Test
    public void aFailedVideoCategoryRequestClosesTheLoadingDialog() {
        startToHome();
        // Only opening the tile runs with the server down. A single root afterwards means no
        // loading dialog was left on screen.
        withServerDown(() -> app.tap("Videos"));
        assertTrue(app.screen(), app.current() instanceof VideosActivity);
        assertEquals(app.screen(), 1, app.roots().size());
    }

    @Test
    public void aFailedWallpaperPageRequestClosesItsLoadingDialog() {
        open("Wallpapers");
        assertTrue(app.screen(), app.screen().contains("| Nature | Sky"));
        // Only the page request for the first category fails. The app must stay on the wallpapers
        // list with no dialog left open.
        withServerDown(() -> tapItem("recyclerView", 0));
        assertTrue(app.screen(), app.current() instanceof WallpaperActivity);
        assertEquals(app.screen(), 1, app.roots().size());
    }

    @Test
    public void aVideoOfTypeThreeIsPlayedThroughTheExtractor() {
        open("Videos");
        tapItem("recyclerView", 1);
        // Scrolls so the third item is laid out, and lets frames run, before "Sermon" is tapped by
        // its text.
        onScreen(app.current().getWindow().getDecorView(), "recyclerView").scrollToPosition(2);
        app.frames(300);
        app.tap("Sermon");
        PlayerView player = (PlayerView) app.view("playerView");
        // The video must still reach the player as the file 2203.mp4.
        assertTrue(player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/videos/2203.mp4"));
    }

    @Test
    public void favouritesListTheFavouredImagesVideosAndWallpapersAndRemoveThem() {
        open("Quotes");
        // Favours the first Faith image, 1101.
        tapItem("recyclerView", 0);
        app.tap("imageFavorites");
        home();
        app.tap("Videos");
        app.idle(1000);
        tapItem("recyclerView", 0);
        // Favours the video "Morning prayer".
        app.tap("Morning prayer");
        app.tap("imageFavorites");
        home();
        app.tap("Wallpapers");
        app.idle(1000);
        tapItem("recyclerView", 1);
        // Favours the first Sky wallpaper.
        tapItem("recyclerView", 0);
        app.tap("imageFavorites");
        app.back();
        app.tap("Favourites");
        assertTrue(app.screen(), app.current() instanceof FavouritesActivity);
        // The list Favourites first shows holds exactly one item, the favoured Sky wallpaper.
        assertEquals(1, ((RecyclerView) app.view("recyclerView")).getAdapter().getItemCount());
        tapItem("recyclerView", 0);
        assertTrue(app.screen(), app.current() instanceof WallpaperDetailsActivity);
        assertEquals("Sky", title());
        app.back();
        app.tap("Videos");
        // The Videos tab lists the favoured video.
        assertTrue(app.screen(), app.screen().contains("Morning prayer"));
        app.tap("Images");
        tapItem("recyclerView", 0);
        assertTrue(app.screen(), app.current() instanceof ImagesDetailsActivity);
        assertEquals("Faith", title());
        // Unfavouring from a detail screen opened from Favourites goes back to Favourites and
        // removes 1101 from the table, which leaves the images list empty.
        app.tap("imageFavorites");
        assertTrue(app.screen(), app.current() instanceof FavouritesActivity);
        assertFalse(db().favoriteImages().getFavoriteImage("1101"));
        assertTrue(app.screen(), app.screen().contains("No favourites yet"));
    }

    @Test
    public void aFavouriteWallpaperPageShowsItsOwnCategory() {
        open("Wallpapers");
        // Favours the first Sky wallpaper, then goes back twice to the category list.
        tapItem("recyclerView", 1);
        tapItem("recyclerView", 0);
        app.tap("imageFavorites");
        app.back();
        app.back();
        tapItem("recyclerView", 0);
        app.frames(1000);
        // After frames let the category page load, this opens the first Nature wallpaper and
        // favours it too, making two wallpaper favourites.
        tapItem("recyclerView", 0);
        assertEquals("Nature", title());
        app.tap("imageFavorites");
        app.back();
        assertEquals(2, db().favoriteWallpaper().getFavoriteImages().size());
        app.tap("Favourites");
        tapItem("recyclerView", 0);
        String first = title();
        ((ViewPager) app.view("imageDetailsViewPager")).setCurrentItem(1);
        app.idle(500);
        // Whichever favourite the pager opens first, its other page must show the other
        // wallpaper's own category title, not the first one's.
        assertEquals(first.equals("Sky") ? "Nature" : "Sky", title());
    }
}
