/*
 * Sends a face comparison request as a multipart RPC. The CompareParam is turned into Gson JSON,
 * which feeds both the query parameters and a body map, and the given files are added to that body
 * by key. The reply is handed to the caller's AbsHttpCallback through HttpUtils' success and
 * failure helpers. A new RPC service is built for each call against the URL that HttpUtils
 * resolves for the compare key.
 */
package com.didichuxing.diface.biz.bioassay.alpha.M.compare;

import android.content.Context;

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
import com.didichuxing.foundation.rpc.annotation.Timeout;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CompareModel {

    private Context context;

    /**
     * Keeps only the application context, so the model does not hold on to an Activity that was
     * passed in.
     */
    public CompareModel(Context context) {
        this.context = context.getApplicationContext();
    }

    public void compare2(CompareParam baseInfo, List<String> fileKeys, List<File> files, final AbsHttpCallback<CompareResult> realCallback) {
        ICompareRequester requester = new RpcServiceFactory(context).newRpcService(ICompareRequester.class, HttpUtils.getUrl("dd_face_global_compare"));

        String json = new Gson().toJson(baseInfo);
        Map<String, Object> commonParams = ParamUtils.toQueryParams(json);
        Map<String, Object> fileParams = ParamUtils.toBodyParams(json);
        // A null body map is replaced by an empty TreeMap so the files below can still be added.
        if (fileParams == null) {
            fileParams = new TreeMap<>();
        }
        // Files attach only when both lists exist and have the same size; otherwise the request
        // goes out without files. Keys pair with files by index, e.g. keys [a, b] and files [f1,
        // f2] give a→f1 and b→f2, and a repeated key keeps the later file.
        if (fileKeys != null && files != null && fileKeys.size() == files.size()) {
            for (int i = 0; i < fileKeys.size(); i++) {
                fileParams.put(fileKeys.get(i), files.get(i));
            }
        }

        requester.compare(commonParams, fileParams, new RpcService.Callback<CompareResult>() {
            @Override
            public void onSuccess(CompareResult compareResult) {
                HttpUtils.notifySuccess(realCallback, compareResult);
            }

            @Override
            public void onFailure(IOException e) {
                HttpUtils.notifyFailure(realCallback, e);
            }
        });
    }

    @Timeout(connectTimeout = 30_000L, readTimeout = 30_000L, writeTimeout = 30_000L)
    public interface ICompareRequester extends RpcService {
        @ContentType(value = "multipart/form-data")
        @Deserialization(value = GsonDeserializer.class)
        @Serialization(value = MultipartSerializer.class)
        void compare(@QueryParameter(value = "") Map<String, Object> commonParams,
                     @BodyParameter(value = "") Map<String, Object> fileParams,
                     RpcService.Callback<CompareResult> callback);
    }
}
