/*
 * Groups PSS figures for native, Dalvik and total alongside live heap readings.
 */
package com.didi.little.memory

data class MemoryDetail(
    val nativeHeapPss: PssInfo,
    val dalvikHeapPss: PssInfo,
    val totalPss: PssInfo,
    val dalvikHeap: DalvikHeap,
    val nativeHeap: NativeHeap,
    val total: HeapTotal
)
