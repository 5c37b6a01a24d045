/*
 * A getter and setter pair; what the getter returns after setEnterpriseInfo depends on the
 * implementing host.
 */
package com.didi.sdk.global.enterprise.service;

import com.didi.sdk.global.enterprise.model.data.EnterpriseInfo;

/**
 * Where a host keeps the rider's enterprise info (registered with the host's service registry).
 */
public interface EnterpriseService {
    EnterpriseInfo getEnterpriseInfo();

    void setEnterpriseInfo(EnterpriseInfo info);
}
