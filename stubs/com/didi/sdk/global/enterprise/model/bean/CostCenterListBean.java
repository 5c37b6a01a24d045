// Stand-in for the enterprise pay lists' CostCenterListBean (payment gateway, not available).
package com.didi.sdk.global.enterprise.model.bean;

public class CostCenterListBean {
}
