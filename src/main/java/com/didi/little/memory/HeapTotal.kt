package com.didi.little.memory

/**
 * Native and Dalvik heap sizes added up, in KB.
 */
data class HeapTotal(val heapSize: Long, val heapAlloc: Long, val heapFree: Long)
