package com.didi.little.memory

/**
 * ```
 * adb shell dumpsys meminfo xxx -d 获取 xxx 进程详细数据
 *
 *          java-heap:     Dalvik 堆中分配的内存大小。
 *          native-heap:   应用已申请 Native 内存的大小，应用使用 C/C++ 代码申请的内存，需要通过 free 来释放
 *          code:          所有加载的代码和资源总和，分为系统和应用
 *          system:        应用使用的系统内存
 * ```
 * private - PrivateDirty ：代表每一个进程私有的，不与其他进程共享的内存
 * shared - SharedDirty：与其他进程共享的内存
 */
data class AppSummary(
    val totalPss: Int = 0,
    val totalSwap: Int = 0,

    val javaHeap: Int = 0,
    val nativeHeap: Int = 0,
    val code: Int = 0,
    val stack: Int = 0,
    val graphics: Int = 0,
    val privateOther: Int = 0,
    val system: Int = 0,
)
