/*
 * Declares three POST endpoints under one path prefix for company, cost-center and project lists.
 * Each takes a parameter map that carries both query and body parameter annotations, reads the
 * reply as a raw string and calls back on the main thread. Every call passes through
 * RequestMonitorInterceptor.
 */
package com.didi.sdk.global.enterprise.model;

import com.didi.payment.base.interceptor.RequestMonitorInterceptor;
import com.didichuxing.foundation.io.StringDeserializer;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.Interception;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.TargetThread;

import java.util.Map;

/**
 * The api of EnterpriseModel
 */
@Interception(
        value = RequestMonitorInterceptor.class
)
@Deprecated
public interface EnterpriseApi extends RpcService {

    /**
     * The callback is typed as String to match StringDeserializer, because EnterpriseModel parses
     * the JSON itself before handing a typed bean onward.
     */
    @com.didichuxing.foundation.net.rpc.http.annotation.Post
    @com.didichuxing.foundation.rpc.annotation.Deserialization(
            value = StringDeserializer.class
    )
    @Path(
            value = "crius/api/Brazil/getCompanyList"
    )
    void getCompanyList(@com.didichuxing.foundation.rpc.annotation.QueryParameter(
            value = ""
    ) @BodyParameter(
            value = ""
    ) Map<String, Object> params, @TargetThread(
            value = ThreadType.MAIN
    ) RpcService.Callback<String> callback);

    /**
     * EnterpriseModel fills the map with member_id and company_id on top of the common parameters.
     */
    @com.didichuxing.foundation.net.rpc.http.annotation.Post
    @com.didichuxing.foundation.rpc.annotation.Deserialization(
            value = StringDeserializer.class
    )
    @Path(
            value = "crius/api/Brazil/getCostCenterList"
    )
    void getCostCenterList(@com.didichuxing.foundation.rpc.annotation.QueryParameter(
            value = ""
    ) @BodyParameter(
            value = ""
    ) Map<String, Object> params, @TargetThread(
            value = ThreadType.MAIN
    ) RpcService.Callback<String> callback);

    /**
     * Main-thread delivery lets callers update views directly from the callback.
     */
    @com.didichuxing.foundation.net.rpc.http.annotation.Post
    @com.didichuxing.foundation.rpc.annotation.Deserialization(
            value = StringDeserializer.class
    )
    @Path(
            value = "crius/api/Brazil/getProjectList"
    )
    void getProjectList(@com.didichuxing.foundation.rpc.annotation.QueryParameter(
            value = ""
    ) @BodyParameter(
            value = ""
    ) Map<String, Object> params, @TargetThread(
            value = ThreadType.MAIN
    ) RpcService.Callback<String> callback);
}
