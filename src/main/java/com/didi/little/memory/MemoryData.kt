/*
 * Bundles one sample: device memory, heap limits, summary, detail and a timestamp.
 */
package com.didi.little.memory

data class MemoryData(
    val raw: RawMemoryInfo,
    val dalvik: DalvikVm,
    val appSummary: AppSummary,
    val memoryDetail: MemoryDetail,
    val time: Long
)
