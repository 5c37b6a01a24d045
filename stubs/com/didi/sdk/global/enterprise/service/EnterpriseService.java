// Stand-in for the pay SDK's enterprise service (maker's code): where a host keeps the rider's enterprise info.
package com.didi.sdk.global.enterprise.service;

import com.didi.sdk.global.enterprise.model.data.EnterpriseInfo;

public interface EnterpriseService {
    EnterpriseInfo getEnterpriseInfo();

    void setEnterpriseInfo(EnterpriseInfo info);
}
