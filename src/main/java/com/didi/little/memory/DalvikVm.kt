package com.didi.little.memory

/**
 * 单位 Mb
 */
data class DalvikVm(val heapGrowthLimit: Int, val largeHeap: Int, val heapSize: Long)
