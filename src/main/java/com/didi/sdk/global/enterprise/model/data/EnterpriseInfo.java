/*
 * Holds one flag read through isEnterprise; a new instance reports false.
 */
package com.didi.sdk.global.enterprise.model.data;

/**
 * The rider's enterprise info: whether the rider pays as an enterprise member.
 */
public class EnterpriseInfo {
    private boolean enterprise;

    public boolean isEnterprise() {
        return enterprise;
    }
}
