/*
 * Collects memory data on its own background thread at a fixed interval and passes each result to
 * every listener. start launches the HandlerThread, binds a Handler to its looper and posts a
 * delayed message. Each handled message collects, notifies the listeners in list order, then posts
 * the next one, so the gap between runs is delayMillis plus the collection time.
 */
package com.didi.little.memory

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import com.didiglobal.booster.instrument.ShadowHandlerThread
import com.didiglobal.booster.instrument.ShadowThread

class MemoryMonitor(val delayMillis: Long, val memoryListener: List<MemoryListener<MemoryData>>) : MemoryProvider {
    private val thread: HandlerThread = ShadowHandlerThread("memory-thread", "\u200bcom.didi.little.memory.RealMemory")
    /**
     * Set only in start, so it must not be used before start runs.
     */
    private lateinit var handler: Handler
    private val collector = MemoryInfoCollector()

    override fun start(context: Context) {
        ShadowThread.setThreadName(thread, "\u200bcom.didi.little.memory.RealMemory").start()
        handler = object : Handler(thread.looper) {
            override fun handleMessage(msg: Message) {
                var data = collector.collect(context)
                // notify all listener
                memoryListener.forEach {
                    it.onMemoryData(data)
                }
                // send next message
                sendEmptyMessageDelayed(0, delayMillis)
            }
        }
        // The first collection happens after one full delay, not at once.
        handler.sendEmptyMessageDelayed(0, delayMillis)
    }
}
