/*
 * Prints each MemoryData snapshot to standard output as four text blocks, in this order: Dalvik
 * summary, raw system memory, per-heap table, then app Pss summary. onMemoryData is the only entry
 * point. Each private printer builds its block in a StringBuffer, formats rows with String.format
 * under Locale.US using the shared width-padded formats, and prints the block with one println. No
 * state is kept between calls.
 */
package com.didi.little.memory

import android.os.Build
import android.os.Process
import java.util.Locale

/**
 * MemoryLogger is as its name suggest a simple memory data logger
 */
class MemoryLogger : MemoryListener<MemoryData> {
    /**
     * Right-aligns a label in 21 columns and a value in 8; a longer value is not cut, it just
     * pushes the line wider.
     */
    private val labelValueFormat = "%21s %8s\n"
    /**
     * Two label/value pairs side by side, used only for the TOTAL and TOTAL SWAP row.
     */
    private val labelValuePairFormat = "%21s %8s %21s %8s\n"
    /**
     * A 14-column row label followed by six 12-column values, one per header column of the heap
     * table.
     */
    private val heapRowFormat = "%14s %12s %12s %12s %12s %12s %12s\n"

    /**
     * The call order here fixes the order of the blocks in the output.
     */
    override fun onMemoryData(memoryInfo: MemoryData) {
        printDalvikSummary(memoryInfo.dalvik)
        printRawSummary(memoryInfo.raw)
        printHeapUsage(memoryInfo.memoryDetail)
        printAppSummary(memoryInfo.appSummary)
    }

    private fun printHeapUsage(memoryDetail: MemoryDetail) {
        var appMem = StringBuffer()
                .append("Applications Memory Usage (in Kilobytes):)\n")
                .append("** MEMINFO in pid " + Process.myPid() + " [com.didi.little.app] *\n")

        // %s prints any value through its toString, so Int fields and text headers share one
        // format.
        appMem.append(String.format(Locale.US, heapRowFormat, "",
            "Pass Total", "Private Dirty", "Private Clean",
            "Heap Size", "Heap Alloc", "Heap Free"))

        appMem.append(String.format(Locale.US, heapRowFormat, "- - - - - -",
            "- - - - - -", "- - - - - -", "- - - - - -",
            "- - - - - -", "- - - - - -", "- - - - - -"))

        // Pss columns come from nativeHeapPss and heap columns from nativeHeap; the "Private
        // Clean" column is filled from privateShare.
        appMem.append(String.format(Locale.US, heapRowFormat, "Native Heap",
            memoryDetail.nativeHeapPss.total, memoryDetail.nativeHeapPss.privateDirty,
            memoryDetail.nativeHeapPss.privateShare,
            memoryDetail.nativeHeap.heapSize, memoryDetail.nativeHeap.heapAlloc, memoryDetail.nativeHeap.heapFree))
        appMem.append(String.format(Locale.US, heapRowFormat, "Dalvik Heap",
            memoryDetail.dalvikHeapPss.total, memoryDetail.dalvikHeapPss.privateDirty,
            memoryDetail.dalvikHeapPss.privateShare,
            memoryDetail.dalvikHeap.heapSize, memoryDetail.dalvikHeap.heapAlloc,
            memoryDetail.dalvikHeap.heapFree))
        // The TOTAL row reads Pss from totalPss and heap sizes from total.
        appMem.append(String.format(Locale.US, heapRowFormat, "TOTAL", memoryDetail.totalPss.total,
            memoryDetail.totalPss.privateDirty,
            memoryDetail.totalPss.privateShare, memoryDetail.total.heapSize,
            memoryDetail.total.heapAlloc, memoryDetail.total.heapFree))
        appMem.append("\n")
        // println adds its own line break after the trailing newline, leaving a blank line before
        // the next block.
        println(appMem.toString())
    }

    private fun printDalvikSummary(dalvikVm: DalvikVm) {
        var dalvikInfo = StringBuffer()
                .append("\n")
                .append("Dalvik Summary (From: Runtime.getRuntime() \n")

        // The unit header says MB, but the values below are printed as DalvikVm holds them, with
        // no conversion here.
        dalvikInfo.append(String.format(Locale.US, labelValueFormat, "", "MB"))
        dalvikInfo.append(String.format(Locale.US, labelValueFormat, "", "------"))

        dalvikInfo.append(String.format(Locale.US, labelValueFormat, "heapGrowthLimit:", dalvikVm.heapGrowthLimit))
        dalvikInfo.append(String.format(Locale.US, labelValueFormat, "largeHeap:", dalvikVm.largeHeap))
        dalvikInfo.append(String.format(Locale.US, labelValueFormat, "heapSize:", dalvikVm.heapSize))

        println(dalvikInfo.toString())
    }

    private fun printRawSummary(raw: RawMemoryInfo) {
        val rawInfo = StringBuffer()

        rawInfo.append("\n")
        rawInfo.append("Raw  Summary (From: android.app.ActivityManager.MemoryInfo)\n")
        // Byte counts go through bytesToMb before printing.
        rawInfo.append(String.format(Locale.US, labelValueFormat, "availMem:", bytesToMb(raw.availMem)))
        rawInfo.append(String.format(Locale.US, labelValueFormat, "totalMem:", bytesToMb(raw.totalMem)))
        rawInfo.append(String.format(Locale.US, labelValueFormat, "threshold:", bytesToMb(raw.threshold)))
        // The isLowRamDevice row is printed only on KitKat or later; older versions leave the line
        // out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            rawInfo.append(String.format(Locale.US, labelValueFormat, "isLowRamDevice:", raw.isLowRamDevice))
        }
        println(rawInfo.toString())
    }

    private fun printAppSummary(appSummary: AppSummary) {
        val appInfo = StringBuffer()
                .append("\n")
                .append("App Summary \n")

        // app
        appInfo.append(String.format(Locale.US, labelValueFormat, "", "Pss(KB)"))
        appInfo.append(String.format(Locale.US, labelValueFormat, "", "------"))
        appInfo.append(String.format(Locale.US, labelValueFormat, "Java Heap:", appSummary.javaHeap))
        appInfo.append(String.format(Locale.US, labelValueFormat, "Native Heap:", appSummary.nativeHeap))
        appInfo.append(String.format(Locale.US, labelValueFormat, "Code:", appSummary.code))
        appInfo.append(String.format(Locale.US, labelValueFormat, "Stack:", appSummary.stack))
        appInfo.append(String.format(Locale.US, labelValueFormat, "Graphics:", appSummary.graphics))
        appInfo.append(String.format(Locale.US, labelValueFormat, "Private Other:", appSummary.privateOther))
        appInfo.append(String.format(Locale.US, labelValueFormat, "System:", appSummary.system))
        appInfo.append(" \n")
        // Total Pss and total swap share one line, each with its own label.
        appInfo.append(String.format(Locale.US, labelValuePairFormat, "TOTAL:", appSummary.totalPss, "TOTAL SWAP:", appSummary.totalSwap))
        println(appInfo.toString())
    }
}
