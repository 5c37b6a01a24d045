/*
 * Runs a sticky Android service that shows a persistent notification and moves itself to the
 * foreground on its first start command. Both onCreate and onStartCommand make sure the
 * notification channel exists. The started flag keeps later start commands from rebuilding the
 * notification, and onDestroy removes the notification and clears the flag. On Android O and
 * later, the service enters the foreground only if the channel is found; any failure is logged and
 * traced, not thrown.
 */
package com.didi.rider.app.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.didi.foundation.sdk.log.LoggerFactory
import com.didi.rider.R
import com.didi.rider.business.main.RiderMainActivity
import com.didi.rider.business.statistics.ForegroundServiceTraceUtil
import com.didi.rider.business.statistics.RiderServiceNotificationTraceUtil
import com.didi.rider.util.ui.StringResUtil

@SuppressLint("TypeName")
class RiderForegroundNotificationService : Service() {

    private val logger = LoggerFactory.getLogger("RiderForegroundService")
    private val channelId = "didi_delivery_service_notification"
    /**
     * True once this instance has gone through the foreground setup; reset in onDestroy.
     */
    private var started: Boolean = false

    override fun onBind(intent: Intent?): IBinder? {
        logger.debug("RiderForegroundNotificationService onBind")
        // Returning null means the service can be started but not bound.
        return null
    }


    override fun onCreate() {
        super.onCreate()
        logger.debug("RiderForegroundNotificationService onCreate")
        createNotificationChannel(applicationContext.resources.getString(R.string.rider_app_name))
    }

    override fun onDestroy() {
        logger.debug("RiderForegroundNotificationService onDestroy")
        RiderServiceNotificationTraceUtil.traceServiceDestroyV2()
        // 停止前台通知
        stopForeground(true)
        started = false
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        RiderServiceNotificationTraceUtil.traceServiceOnStartCommandV2()
        logger.debug("RiderForegroundNotificationService onStartCommand")
        super.onStartCommand(intent, flags, startId)
        // Start commands after the first skip the notification work but still return START_STICKY.
        if (!started) {
            createNotificationChannel(applicationContext.resources.getString(R.string.rider_app_name))
            startForegroundWithSubtitle(StringResUtil.getAppString(applicationContext, R.string.rider_notice_title))
            started = true
        }
        // START_STICKY asks the system to recreate the service after it is killed, which calls
        // onStartCommand again, possibly with a null intent.
        return START_STICKY
    }


    private fun startForegroundWithSubtitle(subtitle: String) {
        // Below Android O nothing happens here, so the service never enters the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                logger.debug("startForeground() called with: subtitle = [$subtitle]")
                // This Builder constructor takes a channel id and exists only from Android O,
                // which is why it sits inside the version check.
                val builder = Notification.Builder(applicationContext, channelId).apply {
                    val nfIntent = Intent(applicationContext,
                        RiderMainActivity::class.java)
                    // When the notification is tapped and RiderMainActivity is already in the
                    // task, the activities above it are cleared.
                    nfIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                    this.setContentIntent(
                        PendingIntent.getActivity(
                            applicationContext, 0, nfIntent, PendingIntent.FLAG_IMMUTABLE))
                        .setSmallIcon(R.drawable.rider_ic_notification)
                        .setContentTitle(getString(R.string.rider_app_name))
                        .setContentText(subtitle)
                }
                val noty = builder.build()
                // Looks the channel up again, so a channel that failed to register shows up as
                // null in the trace and stops the foreground call.
                val channel = (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).getNotificationChannel(
                    channelId)
                RiderServiceNotificationTraceUtil.traceStartForegroundV2(channelId, subtitle, channel?.toString())
                // 仅在通道存在时进入前台
                if (channel != null) {
                    // 104 is the notification id; RiderForegroundService uses the same id.
                    startForeground(104, noty)
                    //使用对应Builder.build()创建Notification。
                    //将service放置到前台，并绑定一个Notification。
                }
            } catch (e: Exception) {
                // The exception is only logged at info level and traced by its message, so the
                // service keeps running without foreground status.
                logger.info("RiderForegroundNotificationService startForeground", e)
                ForegroundServiceTraceUtil.traceNotificationError(e.message)
            }
        }
    }

    private fun createNotificationChannel(name: CharSequence) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).run {
                // An existing channel is reused; passing it back to createNotificationChannel is
                // allowed, and the system keeps its importance.
                var channel = getNotificationChannel(channelId)
                if (null == channel) {
                    channel = NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT)
                }
                RiderServiceNotificationTraceUtil.traceNotificationChannelCreateV2(channel.id)
                createNotificationChannel(channel)
            }
        }
    }

}
