/*
 * Request data for a comparison, adding the face session id.
 */
package com.didichuxing.diface.biz.bioassay.alpha.M.compare;

import com.didichuxing.diface.core.BaseParam;

public class CompareParam extends BaseParam {

    public String sessionId; // face sessionId
}
