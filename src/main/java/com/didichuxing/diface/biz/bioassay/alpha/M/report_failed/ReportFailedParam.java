/*
 * Serializable request data for a failure report: the face session id plus an error message and
 * code, each readable through a plain getter.
 */
package com.didichuxing.diface.biz.bioassay.alpha.M.report_failed;

import com.didichuxing.diface.core.BaseParam;

import java.io.Serializable;

public class ReportFailedParam extends BaseParam implements Serializable {

    public String sessionId;
    public String aliveErrorMsg;
    public String aliveErrorCode;

    public String getAliveErrorCode() {
        return aliveErrorCode;
    }

    public String getAliveErrorMsg() {
        return aliveErrorMsg;
    }

    public String getSessionId() {
        return sessionId;
    }
}
