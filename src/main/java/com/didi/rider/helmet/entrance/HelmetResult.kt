/*
 * Two-value outcome of a recognition: SUCCESS or ERROR.
 */
package com.didi.rider.helmet.entrance

/**
 * recognition result
 */
enum class HelmetResult {
    SUCCESS,
    ERROR
}
