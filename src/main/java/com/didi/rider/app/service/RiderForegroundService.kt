/*
 * Runs an unbound Android service that moves itself to the foreground as soon as it is created.
 * Its notification opens RiderMainActivity. It first creates its own channel (Android O and later
 * only), then builds the notification with NotificationCompat, which also works on older versions.
 * Any exception is logged and traced, not thrown, which leaves the service running without
 * foreground status.
 */
package com.didi.rider.app.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.didi.foundation.sdk.log.LoggerFactory
import com.didi.rider.R
import com.didi.rider.business.main.RiderMainActivity
import com.didi.rider.business.statistics.ForegroundServiceTraceUtil
import com.didi.rider.util.ui.StringResUtil

class RiderForegroundService : Service() {

    private val logger = LoggerFactory.getLogger("RiderForegroundService")
    /**
     * Differs from RiderForegroundNotificationService's channel id, so the two notifications
     * belong to separate channels.
     */
    private val channelId = "didi_delivery_service"

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        logger.debug("RiderForegroundService onCreate")
        // Because this runs in onCreate, the foreground setup happens once per service instance,
        // not once per start command.
        startForegroundNotification(StringResUtil.getAppString(this, R.string.rider_notice_title))
    }

    override fun onDestroy() {
        super.onDestroy()
        logger.debug("RiderForegroundService onDestroy")
    }


    private fun startForegroundNotification(subtitle: String) {
        try {
            logger.debug("startForeground() called with: subtitle = [$subtitle]")
            // 针对 android 8. 创建 channel
            createChannel(channelId, applicationContext.resources.getString(R.string.rider_app_name))

            // The compat builder ignores the channel id below Android O, so no version check is
            // needed around it.
            val noty = NotificationCompat.Builder(this, channelId).apply {
                val nfIntent = Intent(this@RiderForegroundService,
                    RiderMainActivity::class.java)
                nfIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                this.setContentIntent(
                    PendingIntent.getActivity(this@RiderForegroundService, 0, nfIntent, PendingIntent.FLAG_IMMUTABLE))
                    .setSmallIcon(R.drawable.rider_ic_notification)
                    .setContentTitle(getString(R.string.rider_app_name))
                    .setContentText(subtitle)
            }.build()

            // Unlike RiderForegroundNotificationService, this calls startForeground without first
            // checking that the channel exists.
            startForeground(104, noty)
            //使用对应Builder.build()创建Notification。
            //将service放置到前台，并绑定一个Notification。

        } catch (e: Exception) {
            logger.info("RiderForegroundService startForeground", e)
            ForegroundServiceTraceUtil.traceNotificationError(e.message)
        }
    }

    private fun createChannel(channelId: String, name: CharSequence) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).run {

                var channel = getNotificationChannel(channelId)
                // An existing channel is passed back as it is; only a missing one is created with
                // default importance.
                if (null == channel) {
                    channel = NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT)
                }
                createNotificationChannel(channel)
            }
        }
    }

}
