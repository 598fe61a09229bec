/*
 * Covers the app's start and Home's navigation. The first test launches SplashActivity itself,
 * waits for Home, and checks what the splash wrote to SharedPreferenceUtility and how Home is
 * coloured. The second starts through startToHome() and taps each Home tile in turn. After each
 * tap it asserts the activity class, then finishes activities until Home is current again so the
 * next tile can be tapped. It ends by checking that Settings shows a dialog fragment tagged
 * "SETTINGS".
 */
package com.veltevo.genevabible1599.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.veltevo.genevabible1599.AppTest;
import com.veltevo.genevabible1599.activity.CalendarActivity;
import com.veltevo.genevabible1599.activity.HomeActivity;
import com.veltevo.genevabible1599.activity.MyLibraryActivity;
import com.veltevo.genevabible1599.activity.QuizActivity;
import com.veltevo.genevabible1599.activity.QuotesActivity;
import com.veltevo.genevabible1599.activity.ReadingActivity;
import com.veltevo.genevabible1599.activity.SearchActivity;
import com.veltevo.genevabible1599.activity.SplashActivity;
import com.veltevo.genevabible1599.activity.StickersActivity;
import com.veltevo.genevabible1599.activity.VerseOfTheDayActivity;
import com.veltevo.genevabible1599.activity.VideosActivity;
import com.veltevo.genevabible1599.activity.WallpaperActivity;
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility;
import org.junit.Test;

/** The start fetches and stores the configuration, Home opens in it, and each tile opens its screen. */
public class StartTest extends AppTest {
    @Test
    public void splashStoresTheConfigurationAndHomeShowsItsThemeColour() {
        // Launches the splash directly rather than through startToHome(), because the stored
        // configuration is what is being checked. The 1500 ms idle gives it time to store that
        // configuration and move on to Home.
        app.launch(SplashActivity.class);
        app.idle(1500);
        assertTrue(app.screen(), app.current() instanceof HomeActivity);
        SharedPreferenceUtility prefs = SharedPreferenceUtility.getInstance(app.current());
        assertEquals("#00796B", prefs.getString("themeColor", ""));
        assertEquals("#00796B", prefs.getString("defaultThemeColor", ""));
        // The audio path must be based on the address in the stub.server system property.
        assertTrue(prefs.getString("audioPath", "").startsWith(System.getProperty("stub.server")));
        assertEquals(Color.parseColor("#00796B"), ((ColorDrawable) app.view("frameLayout").getBackground()).getColor());
    }

    @Test
    public void eachHomeTileAndTheCentreImageOpenTheirScreens() {
        startToHome();
        // Each row pairs what to tap with the activity it must open. Like elsewhere in these
        // tests, app.tap takes either visible text or a view id name such as
        // homeScreenCentreImage.
        Object[][] tiles = {
            {"Read Bible", ReadingActivity.class}, {"Verse of the Day", VerseOfTheDayActivity.class},
            {"Search", SearchActivity.class}, {"Quotes", QuotesActivity.class}, {"Videos", VideosActivity.class},
            {"Wallpapers", WallpaperActivity.class}, {"Quiz", QuizActivity.class},
            {"Calendar", CalendarActivity.class}, {"Stickers", StickersActivity.class},
            {"My Library", MyLibraryActivity.class}, {"homeScreenCentreImage", ReadingActivity.class},
        };
        for (Object[] tile : tiles) {
            app.tap((String) tile[0]);
            app.idle(500);
            assertEquals(tile[0] + "\n" + app.screen(), tile[1], app.current().getClass());
            // Finishes every activity above Home, however many the tile opened, so the next tap
            // finds Home's tiles.
            while (!(app.current() instanceof HomeActivity)) {
                app.current().finish();
                app.idle(100);
            }
        }
        app.tap("Settings");
        // The settings dialog is found by its fragment tag, and it must exist and be showing.
        DialogFragment settings = (DialogFragment) ((FragmentActivity) app.current())
                .getSupportFragmentManager().findFragmentByTag("SETTINGS");
        assertTrue(app.screen(), settings != null && settings.getDialog().isShowing());
    }
}
