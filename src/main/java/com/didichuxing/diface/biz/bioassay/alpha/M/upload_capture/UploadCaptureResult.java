package com.didichuxing.diface.biz.bioassay.alpha.M.upload_capture;

/**
 * The face server's answer to an uploaded capture; no field of it is read.
 */
public class UploadCaptureResult {
}
