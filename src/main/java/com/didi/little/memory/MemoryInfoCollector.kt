package com.didi.little.memory

import android.app.ActivityManager
import android.content.Context
import android.os.Debug

/**
 * MemoryInfoCollector is a collector to collect memory-based data,like:
 *   1. raw memory infos(ActivityManager.MemoryInfo)
 *   2. dalvik vm infos
 *   3. app memory summary
 *   4. app memory detail infos(Native/Dalvik/Total)
 */
class MemoryInfoCollector {
    /**
     * Takes one snapshot. The wall-clock milliseconds spent collecting are returned as cost inside
     * the result.
     */
    fun collect(context: Context): MemoryData {
        val start = System.currentTimeMillis()

        // A single sample is filled once and read by both the summary and the detail step, so they
        // describe the same moment.
        val memInfo = Debug.MemoryInfo()
        Debug.getMemoryInfo(memInfo)

        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val rawMemory = am.getRaw()
        val dalvikVm = am.getDalvikVm()
        val appSummary = memInfo.getAppSummary()
        val memInfos = getMemoryDetail(memInfo)

        // time spent collecting
        val cost = System.currentTimeMillis() - start

        return MemoryData(rawMemory, dalvikVm, appSummary, memInfos, cost);

    }

}
