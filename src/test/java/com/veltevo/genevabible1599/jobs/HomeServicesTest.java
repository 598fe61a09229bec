/*
 * Drives the app from the splash screen to Home, then checks what Home and Reading did through the
 * verse database, the shared preferences and the requests recorded by the HTTP server that
 * AppRunner shares. Before each test, device() pins the Android ID and records how many requests
 * each watched path already holds, so sent() returns only this test's requests. Several tests
 * launch Home a second time to show that a step ran only once. Others wait for Home's prompt and
 * answer it before going on.
 */
package com.veltevo.genevabible1599.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.veltevo.genevabible1599.AppRunner;
import com.veltevo.genevabible1599.AppTest;
import com.veltevo.genevabible1599.activity.HomeActivity;
import com.veltevo.genevabible1599.activity.SplashActivity;
import com.veltevo.genevabible1599.database.DBHelper;
import com.veltevo.genevabible1599.model.VerseModel;
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** What Home and Reading do with the verse-of-the-day table, the push token, pushes and the referrer. */
public class HomeServicesTest extends AppTest {
    /**
     * Handed to app.androidId before any launch; the requests are expected to echo it back in
     * their appDeviceId field.
     */
    private static final String DEVICE = "5f3c1a9be07d2c44";
    private static final String UPDATE_DEVICE = "BibleReplications/API/UpdateDeviceToAndroid.php";
    private static final String PUSH_VIEWED = "BibleReplications/API/ViewedPushNotifyToAndroid.php";
    private static final String REFERRER = "campaign/api/campaign/insert";

    /**
     * Request count per watched path, taken in device(). Because the server's lists keep growing
     * across tests, each count marks where this test's requests begin.
     */
    private final Map<String, Integer> before = new HashMap<>();

    @Before
    public void device() {
        app.androidId(DEVICE);
        // Only these three paths get a starting count. Calling sent() with any other path would
        // unbox a null and throw.
        for (String path : new String[] {UPDATE_DEVICE, PUSH_VIEWED, REFERRER})
            before.put(path, AppRunner.server().received(path).size());
    }

    /** What the server received at the path during this test (the server serves the whole JVM). */
    private List<Map<String, String>> sent(String path) {
        List<Map<String, String>> all = AppRunner.server().received(path);
        // Drops the requests from earlier tests. For example, 4 recorded before this test and 5
        // now leaves the single new one.
        return all.subList(before.get(path), all.size());
    }

    private SharedPreferenceUtility prefs() {
        return SharedPreferenceUtility.getInstance(RuntimeEnvironment.getApplication());
    }

    private void launchToHome() {
        app.launch(SplashActivity.class);
        // Gives the splash screen time to hand over to Home before the assertion, which prints the
        // screen dump if it fails.
        app.idle(1500);
        assertTrue(app.screen(), app.current() instanceof HomeActivity);
    }

    @Test
    public void firstStartSeedsTheVerseOfTheDayTableOnce() {
        launchToHome();
        app.idle(500);
        DBHelper db = new DBHelper(app.current());
        List<VerseModel> seeded = db.getAllVerseOfDayList();
        // The first start fills the table with 30 rows.
        assertEquals(30, seeded.size());
        VerseModel range = seeded.get(1);
        // The second row covers a verse range ("1--3"). Its content must equal what getVerse(18,
        // 1, 0) returns for the same zero-based book, chapter and verse.
        assertEquals("1--3", range.getVerse());
        assertEquals(db.getVerse(18, 1, 0), range.getContent());
        // Launching Home again must not seed a second time, so the count stays at 30.
        app.launch(HomeActivity.class);
        app.idle(500);
        assertEquals(30, db.getAllVerseOfDayList().size());
    }

    @Test
    public void theDeviceTokenIsRegisteredOnceWhileItStaysTheSame() {
        launchToHome();
        List<Map<String, String>> sent = sent(UPDATE_DEVICE);
        assertEquals(1, sent.size());
        // The token and app id sent must be the values the app stored under gcmToken and
        // push_appid.
        assertEquals(prefs().getString("gcmToken", ""), sent.get(0).get("dev_gcm_id"));
        assertEquals(DEVICE, sent.get(0).get("appDeviceId"));
        assertEquals(prefs().getString("push_appid", ""), sent.get(0).get("dev_app_id"));
        assertEquals("com.veltevo.genevabible1599", sent.get(0).get("package_name"));
        // Home starts again with an unchanged token, so no new UpdateDevice request may appear.
        app.launch(HomeActivity.class);
        app.idle(500);
        assertEquals(1, sent(UPDATE_DEVICE).size());
    }

    /** The backend pushes a message with the title and the other keys and values; the user taps its notification. */
    private void pushAndTap(String title, String... keysAndValues) throws Exception {
        Map<String, String> data = new HashMap<>();
        data.put("notificationTitle", title);
        // Reads the varargs as key/value pairs. An odd count makes keysAndValues[i + 1] throw.
        for (int i = 0; i < keysAndValues.length; i += 2) data.put(keysAndValues[i], keysAndValues[i + 1]);
        app.push(data);
        // The title serves both as the notificationTitle value and as the text used to find the
        // notification to tap.
        app.tapNotification(title);
    }

    @Test
    public void aFestivalPushIsReportedAndShownOnHome() throws Exception {
        launchToHome();
        // Waits for Home's daily-verse prompt and declines it, so the prompt is out of the way
        // before the push arrives.
        app.idle(1200);
        app.tap("Not Now");
        pushAndTap("Harvest Festival", "pushNotificationId", "17", "notificationType", "3", "is_remote_notify", "1",
                "notificationMessage", "Come and give thanks",
                "notificationImage", System.getProperty("stub.server") + "/media-service/images/C62828-600x400.png");
        app.idle(500);
        assertEquals("Harvest Festival", ((TextView) app.view("txtNotificationTitle")).getText().toString());
        assertEquals("Come and give thanks", ((TextView) app.view("txtNotificationMessage")).getText().toString());
        List<Map<String, String>> viewed = sent(PUSH_VIEWED);
        // Opening the push must send exactly one viewed report, carrying the push id and the
        // device id.
        assertEquals(1, viewed.size());
        assertEquals("17", viewed.get(0).get("push_notify_id"));
        assertEquals(DEVICE, viewed.get(0).get("appDeviceId"));
        app.tap("txtClose");
        // Closing the panel removes the title view entirely, not just its text.
        assertNull(app.find("txtNotificationTitle"));
    }

    @Test
    public void aVersePushIsReportedAndOpensThatVerseInReading() throws Exception {
        launchToHome();
        pushAndTap("Verse", "pushNotificationId", "23", "notificationType", "1",
                "bookNumber", "42", "chapterNumber", "1", "verseNumber", "4");
        app.idle(500);
        // Book, chapter and verse in the push are zero-based. Book 42, chapter 1, verse 4 opens
        // John 2, where the row reads "5. " followed by the text from getVerse(42, 1, 4).
        assertEquals("John", ((TextView) app.view("txtBookName")).getText().toString());
        assertEquals("2", ((TextView) app.view("txtChapterNumber")).getText().toString());
        assertTrue(app.screen(), app.screen().contains("5. " + new DBHelper(app.current()).getVerse(42, 1, 4)));
        assertEquals("23", sent(PUSH_VIEWED).get(0).get("push_notify_id"));
    }

    @Test
    public void aPushForAVerseTheBibleLacksOpensGenesisOne() throws Exception {
        launchToHome();
        pushAndTap("Verse", "pushNotificationId", "24", "notificationType", "1",
                "bookNumber", "42", "chapterNumber", "1", "verseNumber", "40");
        app.idle(500);
        assertEquals("Genesis", ((TextView) app.view("txtBookName")).getText().toString());
        assertEquals("1", ((TextView) app.view("txtChapterNumber")).getText().toString());
    }

    @Test
    public void afterOptingInReadingShowsTheVerseOfTheDayOncePerDay() {
        launchToHome();
        app.idle(1200);
        // Accepting the prompt stores enableDailyVerse as true. Reading then shows the verse of
        // the day on opening.
        app.tap("Yes");
        assertTrue(prefs().getBoolean("enableDailyVerse"));
        app.tap("Read Bible");
        app.idle(500);
        // The first daily verse is Genesis 1 : 3, which is zero-based (0, 0, 2) in getVerse.
        assertEquals("Genesis 1 : 3", ((TextView) app.view("verseOfTheDayBookName")).getText().toString());
        assertEquals(new DBHelper(app.current()).getVerse(0, 0, 2),
                ((TextView) app.view("verseOfTheDay")).getText().toString());
        app.tap("closeVerseOfTheDay");
        assertNull(app.find("verseOfTheDayBookName"));
        // Finishing Reading returns to Home. Opening Reading again on the same day must not show
        // the verse a second time.
        app.current().finish();
        app.idle(200);
        app.tap("Read Bible");
        app.idle(500);
        assertNull(app.find("verseOfTheDayBookName"));
    }

    @Test
    public void whenEveryDailyVerseHasBeenShownReadingStartsThemOver() {
        launchToHome();
        app.idle(1200);
        app.tap("Yes");
        DBHelper db = new DBHelper(app.current());
        for (VerseModel shown : db.getAllVerseOfDayList()) {
            // Marks every row as shown, with an early timestamp, and writes it back through
            // insertVerseOfTheDay.
            shown.setStatus(1);
            shown.setVerseTimeStamp(1L);
            db.insertVerseOfTheDay(shown);
        }
        app.tap("Read Bible");
        app.idle(500);
        // With no unshown row left, Reading starts over and shows the first verse, Genesis 1 : 3,
        // again.
        assertEquals("Genesis 1 : 3", ((TextView) app.view("verseOfTheDayBookName")).getText().toString());
    }

    @Test
    public void notNowKeepsTheDailyVerseAwayAndThePromptAnswered() {
        launchToHome();
        app.idle(1200);
        app.tap("Not Now");
        app.tap("Read Bible");
        app.idle(500);
        assertNull(app.find("verseOfTheDayBookName"));
        app.current().finish();
        // After Reading closes and Home is back, the answered prompt must not be shown again.
        app.idle(1500);
        assertNull(app.screen(), app.find("Not Now"));
    }

    @Test
    public void theInstallReferrerIsReportedOnceTheServerTakesIt() {
        // Sets the store referrer before launch so the app can read it during startup.
        app.installedFromStore("utm_source=autumn_campaign&utm_medium=banner");
        launchToHome();
        List<Map<String, String>> sent = sent(REFERRER);
        assertEquals(1, sent.size());
        assertEquals("utm_source=autumn_campaign&utm_medium=banner", sent.get(0).get("referer"));
        assertEquals("com.veltevo.genevabible1599", sent.get(0).get("package_name"));
        // After the server accepts the referrer, the referrer preference is true. That flag is
        // what keeps the second launch from sending it again.
        assertTrue(prefs().getBoolean("referrer"));
        app.launch(HomeActivity.class);
        app.idle(500);
        assertEquals(1, sent(REFERRER).size());
    }
}
