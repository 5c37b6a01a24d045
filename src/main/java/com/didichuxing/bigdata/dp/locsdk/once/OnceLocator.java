/*
 * Performs a one-shot location request through BaseLocator.request and, when reporting is enabled,
 * reports how long it took and any error code. It also holds the finished flag and nlpManager that
 * the task classes read and release.
 */
package com.didichuxing.bigdata.dp.locsdk.once;

import com.didichuxing.bigdata.dp.locsdk.LocError;
import com.didichuxing.bigdata.dp.locsdk.LocReporter;
import com.didichuxing.bigdata.dp.locsdk.once.util.ReportConfig;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 一次性定位器，采用网络方式向服务器请求定位。
 */
public class OnceLocator extends BaseLocator {
    /**
     * This flag is shared by a task's timeout and result callbacks; once it is true, neither of
     * them calls the listener again.
     */
    AtomicBoolean finished;
    boolean active;
    DIDINLPManager nlpManager;

    /**
     * 采用网络方式获取服务器来实现定位SDK的模式。
     *
     * @param errInfo 错误信息。
     * @return 定位服务响应。
     */
    public LocationServiceResponse locate(LocError errInfo, LocateParam par) {
        // The reported duration runs from here to after the response has been examined, in
        // milliseconds.
        long beginT = System.currentTimeMillis();
        LocationServiceResponse resp = super.request(errInfo);

        // When par is null, empty IDs are reported.
        String reqId = "";
        String businessId = "";
        if (par != null) {
            reqId = par.getRequestId();
            businessId = par.getBusinessId();
        }
        // Stays 0 with an empty message when the response has ret_code 0, or when errInfo is null.
        // A null response or a nonzero ret_code copies errInfo's code and message.
        int errorCode = 0;
        String errMsg = "";
        if (resp != null) {
            if (0 != resp.ret_code) {
                if (errInfo != null) {
                    errorCode = errInfo.getCode();
                    errMsg = errInfo.getMessage();
                }
            }
        } else {
            if (null != errInfo) {
                errorCode = errInfo.getCode();
                errMsg = errInfo.getMessage();
            }
        }
        // 对一次性定位调用的上报
        if (ReportConfig.instance().isReportEnabled()) {
            long endT = System.currentTimeMillis();
            LocReporter.report(endT - beginT, errorCode, errMsg, reqId, businessId);
        }
        return resp;
    }

    protected OnceLocator() {
        super(null);
    }

    /**
     * Does nothing if nlpManager was never assigned; each task calls this after notifying its
     * listener.
     */
    final void releaseManager() {
        if (nlpManager != null) {
            nlpManager.stop();
        }
    }
}
