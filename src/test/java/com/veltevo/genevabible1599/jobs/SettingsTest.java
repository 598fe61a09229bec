/*
 * Exercises the settings dialog opened from Home and from Reading, plus the daily notification it
 * schedules. Results are read back through the SharedPreferenceUtility singleton, view background
 * colours, and Robolectric's shadow alarm and notification managers. home() must run first because
 * it sets prefs. openTimePicker() must come before pickTime(), which finds the picker by its
 * "timePicker" fragment tag. Alarm times are compared in whole seconds, through dailyAlarm() and
 * tomorrowAt().
 */
package com.veltevo.genevabible1599.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.veltevo.genevabible1599.AppTest;
import com.veltevo.genevabible1599.activity.FeedbackActivity;
import com.veltevo.genevabible1599.activity.ReadingActivity;
import com.veltevo.genevabible1599.receivers.NotificationReceiverBible;
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility;
import java.util.Calendar;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings dialog from Home and from Reading, and the daily notification it schedules. */
public class SettingsTest extends AppTest {
    /**
     * Null until home() runs.
     */
    private SharedPreferenceUtility prefs;

    private void home() {
        startToHome();
        prefs = SharedPreferenceUtility.getInstance(app.current());
    }

    private int background(String id) {
        // The view's background must be a ColorDrawable, or the cast throws ClassCastException.
        return ((ColorDrawable) app.view(id).getBackground()).getColor();
    }

    private ScheduledAlarm dailyAlarm() {
        AlarmManager alarms = (AlarmManager) app.current().getSystemService(Context.ALARM_SERVICE);
        ScheduledAlarm found = null;
        // Scans every scheduled alarm and keeps the last one whose saved intent targets
        // NotificationReceiverBible. Returns null when no such alarm exists.
        for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (intent.getComponent().getClassName().equals(NotificationReceiverBible.class.getName())) found = alarm;
        }
        return found;
    }

    /**
     * Builds tomorrow's date at the given hour and minute with seconds zeroed, and returns it in
     * epoch seconds. MILLISECOND is left as the current value, so the division by 1000 drops it.
     * Example: called at 10:00, tomorrowAt(21, 30) gives the next day's 21:30:00.
     */
    private static long tomorrowAt(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }

    /** Settings, Notification, and Yes on the question: the time picker opens. */
    private void openTimePicker() {
        app.tap("Settings");
        app.tap("Notification");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.idle(300);
    }

    /** Sets the open time picker to the given time and confirms it. */
    private void pickTime(int hour, int minute) {
        // Looks the picker up through app.current() on every call, so after a rotation the
        // recreated activity's fragment manager is used rather than a stale reference.
        TimePickerDialog picker = (TimePickerDialog) ((DialogFragment) ((FragmentActivity) app.current())
                .getSupportFragmentManager().findFragmentByTag("timePicker")).getDialog();
        picker.updateTime(hour, minute);
        // The positive button delivers the time set by updateTime to the app's listener.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.idle(300);
    }

    @Test
    public void aThemeColourAndAFontRethemeHomeAndResetRestoresTheDefaults() {
        home();
        app.tap("Settings");
        // The default theme colour shows on the dialog before any change.
        assertEquals(Color.parseColor("#00796B"), background("settingsLayout"));
        app.tap("Theme");
        ((ViewGroup) app.view("recyclerView")).getChildAt(2).performClick();
        app.idle(300);
        assertEquals("#F44236", prefs.getString("themeColor", ""));
        assertEquals("#E6F44236", prefs.getString("themeStatusColor", ""));
        app.tap("txtClose");
        // Closing the dialog recolours Home's frameLayout with the new theme.
        assertEquals(Color.parseColor("#F44236"), background("frameLayout"));

        app.tap("Settings");
        app.tap("Font Style");
        app.tap("Athelas");
        assertEquals("Athelas.ttf", prefs.getString("dialog_font_style", ""));
        // Choosing Athelas stores both the font file name and font_type 4.
        assertEquals(4, prefs.getInt("font_type", 0));
        app.tap("mLinearFontStyleClsBtn");

        app.tap("Settings");
        // Reset puts the theme colour and font back to the defaults, recolours Home and shows a
        // toast.
        app.tap("Reset");
        assertEquals("#00796B", prefs.getString("themeColor", ""));
        assertEquals("euphemia.ttf", prefs.getString("dialog_font_style", ""));
        assertEquals(Color.parseColor("#00796B"), background("frameLayout"));
        assertEquals("Settings reset.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTwentyFourHourClockShowsTheNotificationMinuteWithTwoDigits() {
        home();
        // Forces the 24-hour system setting. The minute 5 is then padded to "05", while the hour 7
        // stays "7".
        Settings.System.putString(app.current().getContentResolver(), Settings.System.TIME_12_24, "24");
        prefs.putInt("localNotificationHour", 7);
        prefs.putInt("localNotificationMinute", 5);
        app.tap("Settings");
        assertEquals("7", ((TextView) app.view("notificationHour")).getText().toString());
        assertEquals("05", ((TextView) app.view("notificationMinute")).getText().toString());
    }

    @Test
    public void aNotificationTimeSchedulesTheDailyAlarmWhoseReceiverShowsTodaysVerse() {
        home();
        openTimePicker();
        // Picking 21:30 stores the hour and minute and arms the receiver's alarm for
        // tomorrowAt(21, 30).
        pickTime(21, 30);
        assertEquals(21, prefs.getInt("localNotificationHour", 0));
        assertEquals(30, prefs.getInt("localNotificationMinute", 0));
        ScheduledAlarm alarm = dailyAlarm();
        assertEquals(tomorrowAt(21, 30), alarm.triggerAtTime / 1000);

        app.tap("Settings");
        assertEquals("30", ((TextView) app.view("notificationMinute")).getText().toString());
        app.tap("Close");

        // Fires the alarm by broadcasting its saved intent directly, so the receiver runs without
        // waiting for the trigger time.
        app.current().sendBroadcast(shadowOf(alarm.operation).getSavedIntent());
        app.idle(300);
        NotificationManager notifications = (NotificationManager) app.current().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        String text = shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        // The text must start with the verse and end with the reference "Genesis  1 : 3", with two
        // spaces after the book name.
        assertTrue(text, text.startsWith("Sample verse 3 of chapter 1 of Genesis") && text.endsWith("Genesis  1 : 3"));
        Intent reading = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(ReadingActivity.class.getName(), reading.getComponent().getClassName());
        // The notification's tap intent opens Reading with verseNumber 2 for verse 3, a zero-based
        // index.
        assertEquals(2, reading.getIntExtra("verseNumber", -1));
        // The receiver arms the same alarm again for the next day.
        assertEquals(tomorrowAt(21, 30), dailyAlarm().triggerAtTime / 1000);
    }

    @Test
    public void theTimePickerOutlivesARotationAndStillSavesTheTime() {
        home();
        openTimePicker();
        // Rotation recreates the activity. The picker dialog must survive it and still save the
        // time.
        app.rotate();
        pickTime(6, 15);
        assertEquals(6, prefs.getInt("localNotificationHour", 0));
        assertEquals(15, prefs.getInt("localNotificationMinute", 0));
    }

    @Test
    public void nightModeFromReadingDarkensAndRefusesAThemeColourUntilTurnedOff() {
        home();
        app.tap("Read Bible");
        app.idle(1000);
        assertTrue(app.screen(), app.current() instanceof ReadingActivity);
        app.tap("imgSettings");
        // Night Mode switches the stored theme colour to #333333, and the settings dialog opened
        // afterwards is drawn in #565453.
        app.tap("Night Mode");
        assertTrue(prefs.getBoolean("nightModeOn"));
        assertEquals("#333333", prefs.getString("themeColor", ""));

        app.tap("imgSettings");
        assertEquals(Color.parseColor("#565453"), background("settingsLayout"));
        app.tap("Theme");
        // Theme is refused with a toast while night mode is on, and the dialog stays open.
        assertEquals("You can not change the theme color if you are in night mode", ShadowToast.getTextOfLatestToast());
        assertNotNull(app.screen(), app.find("settingsLayout"));
        app.tap("Night Mode");
        // Turning night mode off restores #00796B as the theme colour.
        assertFalse(prefs.getBoolean("nightModeOn"));
        assertEquals("#00796B", prefs.getString("themeColor", ""));
    }

    @Test
    public void theDailyVerseSwitchMoreAppsRateUsAndTheFeedbackForm() {
        home();
        app.tap("Settings");
        // Daily Verse starts off, and toggling it leaves the dialog open.
        assertFalse(prefs.getBoolean("enableDailyVerse"));
        app.tap("Daily Verse");
        assertTrue(prefs.getBoolean("enableDailyVerse"));
        assertNotNull(app.screen(), app.find("settingsLayout"));

        app.tap("More Apps");
        // app.outside collects the intents handed outside the app, and its last entry is the
        // latest one. More Apps sends a VIEW intent and closes the dialog.
        Intent store = app.outside.get(app.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/dev?id=0000000000000000000", store.getDataString());
        assertNull(app.find("settingsLayout"));

        app.tap("Settings");
        app.tap("Rate Us");
        // Rate Us opens its own dialog. Choosing img_great and then txtOk hands out a VIEW intent
        // for this app's store page.
        assertNotNull(app.screen(), app.find("txtMayBeLater"));
        app.tap("img_great");
        app.tap("txtOk");
        assertEquals("https://play.google.com/store/apps/details?id=com.veltevo.genevabible1599",
                app.outside.get(app.outside.size() - 1).getDataString());

        app.tap("Settings");
        app.tap("Feedback");
        assertTrue(app.screen(), app.current() instanceof FeedbackActivity);
        // Feedback opens a WebView. Its URL starts with the stub.server system property, carries
        // the device id and package name as query parameters, holds no '#', and ends with the two
        // fixed parameters checked below.
        String url = shadowOf((WebView) app.view("webView")).getLastLoadedUrl();
        assertTrue(url, url.startsWith(System.getProperty("stub.server")
                + "/feedback-server/m_feedback/API/feedback_form/index.php?device_id="));
        assertTrue(url, url.contains("&package_name=com.veltevo.genevabible1599&"));
        assertTrue(url, !url.contains("#") && url.endsWith("&theme_mode=0&is_develop_or_prod=1"));
    }
}
