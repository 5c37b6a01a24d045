/*
 * Adds the face session id to BaseParam's fields; Gson writes it under its field name, sessionId.
 */
package com.didichuxing.diface.biz.bioassay.alpha.M.upload_capture;

import com.didichuxing.diface.core.BaseParam;

/**
 * Serialized with Gson; its fields become the upload's query and body parameters.
 */
public class UploadCaptureParam extends BaseParam {

    public String sessionId; // face sessionId
}
