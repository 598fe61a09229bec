package com.veltevo.genevabible1599.receivers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.activity.HomeActivity
import com.veltevo.genevabible1599.activity.ReadingActivity
import com.veltevo.genevabible1599.utils.Constants

/**
 * Receives the backend's push messages. Each is shown as a notification that opens ReadingActivity
 * when the data names a verse (bookNumber) and HomeActivity otherwise, with fromPushNotification
 * and the data as the string extras those screens read; a key the data lacks is an empty string.
 */
class PushMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val screen =
            if (data.containsKey(Constants.KEY_BOOK_NUMBER)) ReadingActivity::class.java else HomeActivity::class.java
        val intent = Intent(this, screen)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra(Constants.KEY_FROM_PUSH_NOTIFICATION, true)
        for (key in KEYS) intent.putExtra(key, data[key].orEmpty())

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel of the daily verse, which the manifest names as Firebase's default.
        val channelId = getString(R.string.default_notification_channel_id)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    getString(R.string.verse_of_the_day_title),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
        // Each push id has its own request code, so an earlier notification keeps its extras.
        val id = data[Constants.KEY_PUSH_NOTIFICATION_ID]?.toIntOrNull() ?: 0
        val contentIntent = PendingIntent.getActivity(
            this, id, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val text = data[Constants.KEY_NOTIFICATION_MESSAGE]
        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(data[Constants.KEY_NOTIFICATION_TITLE])
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        notificationManager.notify(id, notification)
    }

    companion object {
        private val KEYS = arrayOf(
            Constants.KEY_PUSH_NOTIFICATION_ID, Constants.KEY_NOTIFICATION_TYPE, Constants.KEY_IS_REMOTE_NOTIFY,
            Constants.KEY_NOTIFICATION_TITLE, Constants.KEY_NOTIFICATION_MESSAGE, Constants.KEY_NOTIFICATION_IMAGE,
            Constants.KEY_BOOK_NUMBER, Constants.KEY_CHAPTER_NUMBER, Constants.KEY_VERSE_NUMBER
        )
    }
}
