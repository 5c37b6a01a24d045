/*
 * Callback that receives a value of type T and can be written as a lambda.
 */
package com.didi.little.memory

fun interface MemoryListener<T> {
    fun onMemoryData(data: T)
}
