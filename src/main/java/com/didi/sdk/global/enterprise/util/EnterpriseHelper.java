package com.didi.sdk.global.enterprise.util;

import com.didi.commoninterfacelib.BusinessAgent;
import com.didi.sdk.global.enterprise.service.EnterpriseService;
import com.didi.sdk.global.enterprise.model.data.EnterpriseInfo;

/**
 * Helper class to operate Enterprise data.
 */
public class EnterpriseHelper {
    
    /**
     * Get enterprise info from the registered service.
     */
    public static EnterpriseInfo getEnterpriseInfo() {
        // Returns null when no EnterpriseService is registered with BusinessAgent, so callers must
        // handle null.
        EnterpriseService enterpriseService = BusinessAgent.getInstance().getService(EnterpriseService.class);
        if (enterpriseService == null) {
            return null;
        }

        return enterpriseService.getEnterpriseInfo();
    }

    /**
     * Set enterprise info through the registered service.
     */
    public static void setEnterpriseInfo(EnterpriseInfo info) {
        // With no registered service the info is silently dropped and nothing reports it.
        EnterpriseService enterpriseService = BusinessAgent.getInstance().getService(EnterpriseService.class);
        if (enterpriseService != null) {
            enterpriseService.setEnterpriseInfo(info);
        }
    }

    /**
     * Whether enterprise info is present and marked as enterprise.
     */
    public static boolean isEnterprise() {
        // False both when no service or info exists and when the info reports non-enterprise.
        EnterpriseInfo info = getEnterpriseInfo();
        if (info != null && info.isEnterprise()) {
            return true;
        }
        return false;
    }
    
}
