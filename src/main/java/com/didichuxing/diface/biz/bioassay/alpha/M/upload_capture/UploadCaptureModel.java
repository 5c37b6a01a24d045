/*
 * Uploads captured files for a session as a multipart request to the HttpUtils gateway URL,
 * passing a fixed API name when the query parameters are built. One shared instance is created
 * lazily. Each upload builds its own RPC service, sends the session id as query and body
 * parameters along with the keyed files, forwards the result to the caller's AbsHttpCallback, and
 * logs the elapsed time on success.
 */
package com.didichuxing.diface.biz.bioassay.alpha.M.upload_capture;

import android.content.Context;

import com.didichuxing.dfbasesdk.utils.LogUtils;
import com.didichuxing.dfbasesdk.utils.ParamUtils;
import com.didichuxing.diface.utils.HttpUtils;
import com.didichuxing.diface.utils.http.AbsHttpCallback;
import com.didichuxing.foundation.gson.GsonDeserializer;
import com.didichuxing.foundation.net.http.MultipartSerializer;
import com.didichuxing.foundation.net.rpc.http.annotation.ContentType;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.QueryParameter;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class UploadCaptureModel {

    /**
     * volatile lets the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile UploadCaptureModel instance;
    private Context context;

    private UploadCaptureModel(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The context from the first call creates the instance; contexts passed in later calls are
     * ignored.
     */
    public static UploadCaptureModel getInstance(Context context) {
        if (instance == null) {
            synchronized (UploadCaptureModel.class) {
                if (instance == null) {
                    instance = new UploadCaptureModel(context);
                }
            }
        }
        return instance;
    }

    public void upload2(String sessionId, List<String> fileKeys, List<File> files, final AbsHttpCallback<UploadCaptureResult> realCallback) {
        IUploadCaptureRequester requester = new RpcServiceFactory(context).newRpcService(IUploadCaptureRequester.class, HttpUtils.getGatewayUrl());

        UploadCaptureParam baseInfo = new UploadCaptureParam();
        baseInfo.sessionId = sessionId;
        String json = new Gson().toJson(baseInfo);
        // The same JSON feeds both the API query parameters and the body map.
        Map<String, Object> commonParams = ParamUtils.toApiQueryParams(json, "risk.face.data.burial.capture.push");

        Map<String, Object> fileParams = ParamUtils.toBodyParams(json);
        // A null body map becomes an empty TreeMap so files can still be added.
        if (fileParams == null) {
            fileParams = new TreeMap<>();
        }
        // Files attach only if both lists are non-null and equal in length; each key takes the
        // file at its index, and a duplicate key keeps the last file.
        if (fileKeys != null && files != null && fileKeys.size() == files.size()) {
            for (int i = 0; i < fileKeys.size(); i++) {
                fileParams.put(fileKeys.get(i), files.get(i));
            }
        }

        // Taken just before sending; success logs the difference, e.g. a start of 1000 and a
        // finish of 1450 log 450ms. Failures are not timed.
        final long start = System.currentTimeMillis();
        requester.upload(commonParams, fileParams, new RpcService.Callback<UploadCaptureResult>() {
            @Override
            public void onSuccess(UploadCaptureResult uploadCaptureResult) {
                HttpUtils.notifySuccess(realCallback, uploadCaptureResult);
                LogUtils.log("upload consume: " + (System.currentTimeMillis() - start) + "ms");
            }

            @Override
            public void onFailure(IOException e) {
                HttpUtils.notifyFailure(realCallback, e);
            }
        });
    }

    public interface IUploadCaptureRequester extends RpcService {
        @ContentType(value = "multipart/form-data")
        @Deserialization(value = GsonDeserializer.class)
        @Serialization(value = MultipartSerializer.class)
        void upload(@QueryParameter(value = "") Map<String, Object> commonParams,
                    @BodyParameter(value = "") Map<String, Object> fileParams,
                    RpcService.Callback<UploadCaptureResult> callback);
    }
}
