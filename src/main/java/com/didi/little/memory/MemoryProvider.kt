/*
 * Defines the public entry point: newBuilder returns a MemoryProviderBuilder, which collects an
 * interval and MemoryData listeners before build produces a provider whose start takes a Context.
 */
package com.didi.little.memory

import android.content.Context

interface MemoryProvider {
    companion object {
        fun newBuilder(): Builder = MemoryProviderBuilder()
    }

    interface Builder {

        /**
         * 创建 MemoryProvider 对象
         */
        fun build(): MemoryProvider

        /**
         * 设置监控时间间隔，单位秒
         */
        fun duration(duration: Long): Builder

        /**
         * 添加 MemoryData 监听
         */
        fun addMemoryListener(listener: MemoryListener<MemoryData>): Builder
    }

    fun start(context: Context)
}
