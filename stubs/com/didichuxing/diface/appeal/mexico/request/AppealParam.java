// Stand-in for the face SDK's appeal request (maker's code, not available).
package com.didichuxing.diface.appeal.mexico.request;

import com.didichuxing.diface.core.BaseParam;

public class AppealParam extends BaseParam {
    public int bizCode;
    public String token;
    public String sessionId;
    public String language;
}
