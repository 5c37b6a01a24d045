/*
 * Posts a high-priority local notification that opens RiderMainActivity in a fresh task when
 * tapped. showNotification fixes the id and asks for full-screen display. postNotification builds
 * the tap intent, creates the channel once on Android O and later, and then builds and posts the
 * notification.
 */
package com.didi.rider.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import com.didi.foundation.sdk.application.FoundationApplicationListener
import com.didi.rider.R
import com.didi.rider.business.main.RiderMainActivity
import com.didi.rider.util.ui.StringResUtil

object LocalNotificationHelper {

    @JvmStatic
    fun showNotification(message: String, timeoutSeconds: Int) {
        // Id 103 is fixed, so each call replaces the notification still shown from the previous
        // call rather than adding another.
        postNotification(
            message,
            timeoutSeconds,
            103,
            true
        )
    }

    private fun postNotification(
        message: String,
        timeoutSeconds: Int,
        id: Int,
        seizeScreen: Boolean = false,
        channelId: String = "RIDER_LOCAL_CHANNEL_ID"
    ) {
        // An empty message posts nothing, and so does a missing application below.
        if (TextUtils.isEmpty(message)) {
            return
        }

        val application = FoundationApplicationListener.getApplication() ?: return
        val notificationManager =
            application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val notifyIntent = Intent(application, RiderMainActivity::class.java)
        notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        notifyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every post.
        // FLAG_IMMUTABLE is required when targeting Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(
            application,
            0,
            notifyIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Android keeps a channel's importance once the channel exists, so it is created only when
        // absent and keeps its first settings afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            notificationManager.getNotificationChannel(channelId) == null
        ) {
            val notificationChannel = NotificationChannel(
                channelId, "Channel Notifications",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.description = StringResUtil.getAppString(
                application,
                R.string.rider_notification_description
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // The timeout converts seconds to milliseconds in Int arithmetic, so 30 gives 30000 ms
        // before removal. Auto-cancel also removes the notification when it is tapped.
        val notificationBuilder = NotificationCompat.Builder(application, channelId)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentTitle(application.getString(R.string.rider_app_name))
            .setContentText(message)
            .setTimeoutAfter((timeoutSeconds * 1000).toLong())
            .setSmallIcon(R.drawable.rider_ic_notification)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        if (seizeScreen) {
            notificationBuilder.setFullScreenIntent(pendingIntent, true)
        }

        notificationManager.notify(id, notificationBuilder.build())
    }
}
