/*
 * Receives an upload's outcome: success, or failure with a code and message.
 */
package com.didi.rider.helmet.popup

interface UploadCallback {

    fun onSuccess()

    fun onFailure(errorCode: Int, errMsg: String)
}
