/*
 * Sends a ReportFailedParam to the URL that HttpUtils resolves for the report key, carrying the
 * same object twice: as query parameters built from its Gson JSON and as a JSON body. The RPC
 * reply is passed to the caller's AbsHttpCallback through HttpUtils' success and failure helpers.
 * A fresh RPC service is built for every call.
 */
package com.didichuxing.diface.biz.bioassay.alpha.M.report_failed;

import android.content.Context;

import com.didichuxing.dfbasesdk.utils.ParamUtils;
import com.didichuxing.diface.utils.HttpUtils;
import com.didichuxing.diface.utils.http.AbsHttpCallback;
import com.didichuxing.foundation.gson.GsonDeserializer;
import com.didichuxing.foundation.gson.GsonSerializer;
import com.didichuxing.foundation.net.rpc.http.annotation.ContentType;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.QueryParameter;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

public class ReportFailedModel {

    private Context context;

    /**
     * Stores the application context rather than the caller's, so the model retains no Activity.
     */
    public ReportFailedModel(Context context) {
        this.context = context.getApplicationContext();
    }

    public void reportFailed(ReportFailedParam param, final AbsHttpCallback<ReportFailedResult> realCallback) {
        IReportFailedRequester requester = new RpcServiceFactory(context).newRpcService(IReportFailedRequester.class, HttpUtils.getUrl("dd_face_global_report_living_fail"));

        Map<String, Object> commonParams = ParamUtils.toQueryParams(new Gson().toJson(param));

        requester.report(commonParams, param, new RpcService.Callback<ReportFailedResult>() {
            @Override
            public void onSuccess(ReportFailedResult reportFailedResult) {
                HttpUtils.notifySuccess(realCallback, reportFailedResult);
            }

            @Override
            public void onFailure(IOException e) {
                HttpUtils.notifyFailure(realCallback, e);
            }
        });
    }

    /**
     * Unlike the multipart requesters, the body here is the param object itself, written as JSON
     * by GsonSerializer, with the reply read into a ReportFailedResult by GsonDeserializer.
     */
    public interface IReportFailedRequester extends RpcService {
        @ContentType(value = "application/json")
        @Deserialization(value = GsonDeserializer.class)
        @Serialization(value = GsonSerializer.class)
        void report(@QueryParameter(value = "") Map<String, Object> commonParams,
                    @BodyParameter(value = "") ReportFailedParam body,
                    RpcService.Callback<ReportFailedResult> callback);
    }
}
