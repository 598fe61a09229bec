/*
 * Handles each alarm broadcast in a fixed order: open and prepare the database, pick the verse,
 * post the notification, then re-arm the alarm. One DBHelper serves both the verse lookup and the
 * book-name lookup. The preferences supply the cached verse list with its expiry, the notification
 * title, and the alarm hour and minute. Posting comes before re-arming, so a failure while
 * building the notification stops the next day's alarm from being set.
 */
package com.veltevo.genevabible1599.receivers

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.activity.ReadingActivity
import com.veltevo.genevabible1599.activity.VerseModelListTypeToken
import com.veltevo.genevabible1599.database.DBHelper
import com.veltevo.genevabible1599.model.VerseModel
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import java.util.Calendar

/**
 * Fired by the daily alarm (request code 102) that HomeActivity and ReadingActivity schedule at
 * the localNotificationHour:localNotificationMinute preference. Shows today's verse as a
 * notification that opens ReadingActivity at that verse, then arms the alarm for the same time
 * on the next day.
 */
class NotificationReceiverBible : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val dbHelper = DBHelper(context)
        // Opened and set up before todayVerse and showNotification query it.
        dbHelper.openDatabase()
        dbHelper.createTable()
        showNotification(context, dbHelper, todayVerse(context, dbHelper))
        scheduleNextDay(context)
    }

    /**
     * The verse the app shows as today's: the first of the cached list while it is still valid
     * (todayVerse holds its expiry), otherwise the next verse not yet shown.
     */
    private fun todayVerse(context: Context, dbHelper: DBHelper): VerseModel? {
        val preferences = SharedPreferenceUtility.getInstance(context)
        // An expiry of 0 means there is no cache. Otherwise the cache is used while the current
        // time is at or before the stored millis. For example, with an expiry of 1000, a time of
        // 1000 reads the cache and 1001 goes to the database.
        if (preferences.getLong("todayVerse") != 0L && System.currentTimeMillis() <= preferences.getLong("todayVerse")) {
            val cachedList: ArrayList<VerseModel?>? =
                Gson().fromJson(preferences.getString("todayVerseContent", ""), VerseModelListTypeToken().type)
            // The return inside let leaves todayVerse. A missing or empty cached list falls
            // through to the database.
            cachedList?.firstOrNull()?.let { return it }
        }
        // Falls back to the first row of getAllVerseOfDayList when getVerseOfDayList(1) is empty.
        // It returns null if both are empty, and the notification then shows only the app name.
        return dbHelper.getVerseOfDayList(1).firstOrNull() ?: dbHelper.getAllVerseOfDayList().firstOrNull()
    }

    private fun showNotification(context: Context, dbHelper: DBHelper, verse: VerseModel?) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist from Android O. Creating the same id again on later alarms keeps the
        // channel the user already has.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    context.getString(R.string.verse_of_the_day_title),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
        // The title comes from the app configuration that SplashActivity stores.
        val title = SharedPreferenceUtility.getInstance(context).getString("notificationTitle", "")
            .takeUnless { it.isNullOrEmpty() } ?: context.getString(R.string.verse_of_the_day_title)

        val readingIntent = Intent(context, ReadingActivity::class.java)
        // CLEAR_TOP removes activities above an existing ReadingActivity in that task, instead of
        // stacking a new one.
        readingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        var text = context.getString(R.string.app_name)
        // The extras and verse text are added only when all three fields are set. Otherwise the
        // notification opens ReadingActivity with no extras.
        if (verse?.book_Id != null && verse.chapter != null && verse.verse != null) {
            // book_Id and chapter are 1-based, and verse is "5" or a range "5--7"; ReadingActivity
            // takes 0-based numbers.
            val bookName = dbHelper.getBookNameByNum(verse.book_Id!! - 1)
            readingIntent.putExtra("bookName", bookName)
            readingIntent.putExtra("bookNumber", verse.book_Id!! - 1)
            readingIntent.putExtra("chapterNumber", verse.chapter!! - 1)
            // For example, "5--7" splits to "5", which becomes 5, so 4 is passed. A part that is
            // not a number throws NumberFormatException.
            readingIntent.putExtra("verseNumber", verse.verse!!.split("--")[0].toInt() - 1)
            // Html.fromHtml drops the markup. The result looks like the verse text, then a new
            // line, then the book name, two spaces and "3 : 5--7".
            text = Html.fromHtml(verse.content ?: "").toString() + "\n" +
                    bookName + "  " + verse.chapter + " : " + verse.verse
        }
        // FLAG_UPDATE_CURRENT puts this run's extras into the existing PendingIntent for code 102,
        // so tapping opens today's verse rather than an earlier one.
        val contentIntent = PendingIntent.getActivity(
            context, REQUEST_CODE, readingIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        // The id is the same every day, so a notification still showing is replaced rather than
        // stacked.
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    /**
     * Same receiver, request code and flags as the activities use, so a later time change
     * replaces this alarm.
     */
    private fun scheduleNextDay(context: Context) {
        val preferences = SharedPreferenceUtility.getInstance(context)
        val intent = Intent(context, NotificationReceiverBible::class.java)
        // From Android S, a PendingIntent must declare its mutability.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                context, REQUEST_CODE, intent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getBroadcast(context, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        // Example: now is the 10th at 08:00:30 with hour 8 and minute 0, so the alarm is set for
        // the 11th at 08:00:00. Milliseconds keep the value they had now.
        val calendar = Calendar.getInstance()
        // add rolls over month ends, so the 31st becomes the 1st of the next month.
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        calendar[Calendar.HOUR_OF_DAY] = preferences.getInt("localNotificationHour", 8)
        calendar[Calendar.MINUTE] = preferences.getInt("localNotificationMinute", 0)
        calendar[Calendar.SECOND] = 0
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setAndAllowWhileIdle can fire during Doze, but the system may delay it.
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
        }
    }

    companion object {
        private const val CHANNEL_ID = "daily_verse"
        /**
         * It also serves the content intent without a clash, because activity and broadcast
         * PendingIntents are kept apart.
         */
        private const val REQUEST_CODE = 102
        private const val NOTIFICATION_ID = 102
    }
}
