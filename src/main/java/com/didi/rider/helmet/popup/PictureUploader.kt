/*
 * Contract for uploading a picture string, with the outcome reported through UploadCallback.
 */
package com.didi.rider.helmet.popup

interface PictureUploader {

    fun upload(picture: String, callback: UploadCallback)
}
