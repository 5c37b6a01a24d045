/*
 * Converts byte counts by integer division, so 1023 bytes gives 0 KB.
 */
package com.didi.little.memory

internal fun bytesToKb(bytes: Long): Long = bytes / 1024
internal fun bytesToMb(bytes: Long): Long = bytes / (1024 * 1024)
