/*
 * Collects the interval and the listeners, then hands both to MemoryMonitor when build is called.
 */
package com.didi.little.memory

class MemoryProviderBuilder : MemoryProvider.Builder {
    private var duration = 0L

    private var listeners = mutableListOf<MemoryListener<MemoryData>>()

    override fun build(): MemoryProvider =
        MemoryMonitor(duration, listeners)

    override fun duration(duration: Long): MemoryProvider.Builder {
        // The interval arrives in seconds and is kept in milliseconds, so 5 becomes 5000.
        this.duration = duration * 1000
        return this
    }

    override fun addMemoryListener(listener: MemoryListener<MemoryData>): MemoryProvider.Builder {
        this.listeners.add(listener)
        return this
    }
}
