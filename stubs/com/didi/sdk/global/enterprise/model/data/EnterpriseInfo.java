// Stand-in for the pay SDK's enterprise info (maker's code): whether the rider pays as an enterprise member.
package com.didi.sdk.global.enterprise.model.data;

public class EnterpriseInfo {
    private boolean enterprise;

    public boolean isEnterprise() {
        return enterprise;
    }
}
