package com.didi.little.memory

/**
 * 单位 Kb
 */
data class DalvikHeap(val heapSize: Long, val heapAlloc: Long, val heapFree: Long)
