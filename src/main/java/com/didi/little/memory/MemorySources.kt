/*
 * Reads memory figures from ActivityManager, Runtime and Debug and packs them into the data
 * classes, converting bytes to KB or MB. Heap sizes are read live at each call, while PSS figures
 * come from a Debug.MemoryInfo that the caller supplies.
 */
package com.didi.little.memory

import android.app.ActivityManager
import android.os.Build
import android.os.Debug

fun ActivityManager.getDalvikVm(): DalvikVm {
    // 应用的 最大内存值 / memoryClass + largeMemoryClass
    val memoryClass = memoryClass
    val largeMemoryClass = largeMemoryClass
    // 系统设定的当前应用最大内存，单位 Mb
    val size = bytesToMb(Runtime.getRuntime().maxMemory())
    return DalvikVm(
        heapGrowthLimit = memoryClass,
        largeHeap = largeMemoryClass,
        heapSize = size
    )
}

fun ActivityManager.getRaw(): RawMemoryInfo {
    // The platform fills this object in place, and its fields are in bytes.
    val memoryInfo = ActivityManager.MemoryInfo()
    getMemoryInfo(memoryInfo)

    // Before KitKat isLowRamDevice is not available, so false is reported.
    return RawMemoryInfo(
        availMem = memoryInfo.availMem,
        totalMem = memoryInfo.totalMem,
        threshold = memoryInfo.threshold,
        isLowRamDevice = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) isLowRamDevice else false
    )
}


// alloc: 已经使用内存
// free:  预分配内存中剩余内存
// Runtime  运行时占用的内存
internal fun readDalvikHeap(): DalvikHeap {
    val heapSize = bytesToKb(Runtime.getRuntime().totalMemory())
    val freeSize = bytesToKb(Runtime.getRuntime().freeMemory())
    // Alloc is derived after each value has been truncated to KB: 10,240,000 total and 2,048,000
    // free bytes give 10000 and 2000, so alloc is 8000.
    val allocSize = heapSize - freeSize
    return DalvikHeap(heapSize, allocSize, freeSize)
}

/**
 * Unlike the Dalvik path, alloc is read directly, so the three numbers come from separate calls
 * and need not add up exactly.
 */
internal fun readNativeHeap(): NativeHeap {
    // 堆的总大小
    val heapSize = bytesToKb(Debug.getNativeHeapSize())
    // 堆内剩余可分配内存大小
    val freeSize = bytesToKb(Debug.getNativeHeapFreeSize())
    // 已使用的堆内存大小
    val allocSize = bytesToKb(Debug.getNativeHeapAllocatedSize())
    return NativeHeap(heapSize, allocSize, freeSize)
}

fun getMemoryDetail(memoryInfo: Debug.MemoryInfo): MemoryDetail {
    val nativeHeap = readNativeHeap()
    val dalvikHeap = readDalvikHeap()
    // Native 堆与 Dalvik 堆之和
    val total = HeapTotal(
        nativeHeap.heapSize + dalvikHeap.heapSize,
        nativeHeap.heapAlloc + dalvikHeap.heapAlloc,
        nativeHeap.heapFree + dalvikHeap.heapFree
    )
    // Debug.MemoryInfo fields are in KB, the same unit as the heap readings.
    val nativeHeapPss = PssInfo(memoryInfo.nativePss, memoryInfo.nativePrivateDirty, memoryInfo.nativeSharedDirty)
    val dalvikHeapPss = PssInfo(memoryInfo.dalvikPss, memoryInfo.dalvikPrivateDirty, memoryInfo.dalvikSharedDirty)
    val totalPss = PssInfo(memoryInfo.totalPss, memoryInfo.totalPrivateDirty, memoryInfo.totalPrivateClean)
    return MemoryDetail(nativeHeapPss, dalvikHeapPss, totalPss, dalvikHeap, nativeHeap, total)
}

/**
 * A key that getMemoryStat does not return becomes 0, and any exception, such as a non-numeric
 * value failing toInt, is printed and yields an all-zero AppSummary.
 */
fun Debug.MemoryInfo.getAppSummary(): AppSummary {
    try {
        val appMemoryInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AppSummary(
                javaHeap = getMemoryStat("summary.java-heap")?.toInt() ?: 0,
                nativeHeap = getMemoryStat("summary.native-heap")?.toInt() ?: 0,
                code = getMemoryStat("summary.code")?.toInt() ?: 0,
                stack = getMemoryStat("summary.stack")?.toInt() ?: 0,
                graphics = getMemoryStat("summary.graphics")?.toInt() ?: 0,
                privateOther = getMemoryStat("summary.private-other")?.toInt() ?: 0,
                system = getMemoryStat("summary.system")?.toInt() ?: 0,
                totalPss = getMemoryStat("summary.total-pss")?.toInt() ?: 0,
                totalSwap = getMemoryStat("summary.total-swap")?.toInt() ?: 0
            )
        } else {
            // Below Android M only the dirty and PSS fields are mapped, so stack, graphics,
            // privateOther and system keep their default of 0.
            AppSummary(
                javaHeap = this.dalvikPrivateDirty,
                nativeHeap = this.nativePrivateDirty,
                code = this.otherPrivateDirty,
                totalPss = this.totalPss,
                totalSwap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    (this.totalPss - this.totalPrivateDirty) - this.totalPrivateClean
                } else {
                    this.totalPss - this.totalPrivateDirty
                }
            )
        }
        return appMemoryInfo
    } catch (ex: Exception) {
        ex.printStackTrace()
    }

    return AppSummary()
}
