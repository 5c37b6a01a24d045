package com.didi.little.memory

/**
 * Native heap sizes in KB.
 */
data class NativeHeap(val heapSize: Long, val heapAlloc: Long, val heapFree: Long)
