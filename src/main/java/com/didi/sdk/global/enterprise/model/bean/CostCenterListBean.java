package com.didi.sdk.global.enterprise.model.bean;

/**
 * The enterprise cost center list, as the payment gateway answers it.
 */
public class CostCenterListBean {
}
