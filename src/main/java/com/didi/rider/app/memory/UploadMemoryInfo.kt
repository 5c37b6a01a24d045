/*
 * Listens for MemoryData samples as a MemoryListener and holds the values an upload decision would
 * use. These are three size thresholds, a ratio threshold, the last upload time and an upload
 * count limit.
 */
package com.didi.rider.app.memory

import com.didi.little.memory.MemoryData
import com.didi.little.memory.MemoryListener
import java.text.SimpleDateFormat

class UploadMemoryInfo : MemoryListener<MemoryData> {
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Starts at construction time, so elapsed time counts from when the listener was created.
     */
    private var lastUploadTime = System.currentTimeMillis()

    // 最低阈值
    private var lowThreshold = 100 * 1024
    // 中等阈值
    private var midThreshold = 200 * 1024
    // 高等阈值
    private var highThreshold = 400 * 1024
    // 百分比阈值
    private var ratioThreshold = 0.85

    override fun onMemoryData(memoryInfo: MemoryData) {
    }

    companion object {
        //上传次数限制
        const val UPLOAD_LIMIT = 5
    }
}
