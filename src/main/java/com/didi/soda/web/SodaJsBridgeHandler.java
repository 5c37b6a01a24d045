/*
 * Declares the contract for a JS-bridge handler: binding a bridge callback, dispatching single,
 * batched or JSON requests, replying to batches, reporting errors, and reacting to page readiness
 * and release.
 */
package com.didi.soda.web;

import com.didi.soda.web.model.WebRequest;

import java.util.List;

import org.json.JSONObject;

/**
 * Every method except onPageReady and releaseResources receives the bridge callback object
 * together with its input, so implementations answer through the callback they were handed.
 */
public interface SodaJsBridgeHandler extends com.didi.onehybrid.container.c {

    /**
     * 绑定 js bridge 回调
     */
    void bindJsBridge(final com.didi.onehybrid.jsbridge.c callback);

    /**
     * 通知错误
     *
     * @param errMsg 错误描述
     */
    void notifyError(final com.didi.onehybrid.jsbridge.c callback, final String errMsg);

    /**
     * 收到单个请求后的分发
     */
    void dispatchRequest(final WebRequest request, final com.didi.onehybrid.jsbridge.c callback);

    /**
     * 收到多个请求后的分发
     */
    void dispatchRequests(final List<WebRequest> requests, final com.didi.onehybrid.jsbridge.c callback);

    /**
     * 分发 json 对象
     */
    void dispatchJson(final JSONObject obj, final com.didi.onehybrid.jsbridge.c callback);

    /**
     * 回复多个请求
     */
    void replyRequests(final List<WebRequest> requests, final com.didi.onehybrid.jsbridge.c callback);

    /**
     * 页面已就绪
     */
    void onPageReady();

    /**
     * 释放资源
     */
    void releaseResources();
}
