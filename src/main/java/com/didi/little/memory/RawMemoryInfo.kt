package com.didi.little.memory

/**
 * RawMemoryInfo represents raw data from android.app.ActivityManager.MemoryInfo ,the counterpart of
 * android.app.ActivityManager.MemoryInfo
 *
 * @param availMem the total available memory on the system
 * @param totalMem The total memory on the system
 * @param threshold free memory threshold
 * @param isLowRamDevice Set to true if the system considers itself to be a
 * "low RAM device", meaning it is in a
 * constrained memory situation.
 */
data class RawMemoryInfo(
    val availMem: Long,
    val totalMem: Long,
    val threshold: Long,
    val isLowRamDevice: Boolean
) {
    /**
     * Lists all four fields raw, in declaration order. MemoryLogger instead shows the three sizes
     * through bytesToMb.
     */
    override fun toString(): String =
        "Raw(availMem=$availMem, totalMem=$totalMem, threshold=$threshold, isLowRamDevice=$isLowRamDevice)"
}
