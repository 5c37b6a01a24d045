/*
 * Keeps one shared instance that can clear a map view's cache on demand. A broadcast receiver and
 * a handler that keeps re-posting its own message both lead into the same cache-clearing step. The
 * map view is held only through a weak reference, so clearing does nothing once that view has been
 * garbage collected. The memory and configuration callbacks it implements take no action.
 */
package com.didi.rider.app.memory

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Handler
import android.os.Message
import com.didi.common.map.MapView
import com.didi.foundation.sdk.log.LoggerFactory
import java.lang.ref.WeakReference

class MemoryComponent private constructor() :  ComponentCallbacks2  {
    private val logger = LoggerFactory.getLogger("MemoryLifycycle")

    /**
     * Weak so this long-lived singleton does not keep the map view alive; clearMapCache checks
     * both the holder and the object it points to.
     */
    private var mapView: WeakReference<MapView>? = null

    /**
     * Delay in milliseconds that the handler waits before running the next clear.
     */
    private var interval: Int = 0

    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    private fun clearMapCache() {
        if (mapView == null)
            return
        var dMap = mapView?.get()
        if (dMap != null) {
            dMap.clearCache()
        }
    }

    companion object {
        // Volatile变量具有可见性，保证获取到的instance是最新的
        @Volatile
        private var sInstance: MemoryComponent? = null

        /**
         * 获取MemoryComponent对象
         *
         * @return instance
         */
        @JvmStatic
        val instance: MemoryComponent?
            get() {
                // Double-checked locking: the unlocked check skips synchronization once the
                // instance exists, and the inner check stops two threads that both saw null from
                // creating two instances.
                if (sInstance == null) {
                    synchronized(MemoryComponent::class.java) {
                        if (sInstance == null)
                            sInstance = MemoryComponent()
                    }
                }
                return sInstance
            }
    }

    /**
     * Inner so that it can call clearMapCache on the enclosing MemoryComponent instance.
     */
    inner class MapBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            logger.info("收到clear广播")
            clearMapCache()
        }
    }

    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        @SuppressLint("Log")
        override fun handleMessage(msg: Message) {
            clearMapCache();
            // Re-posts the same message, so clearing repeats every interval milliseconds until the
            // handler's messages are removed.
            sendEmptyMessageDelayed(0, interval.toLong())
        }
    }

    override fun onLowMemory() {

    }

    override fun onTrimMemory(level: Int) {

    }

}
