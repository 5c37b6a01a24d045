package com.didi.sdk.global.enterprise.model.bean;

/**
 * The enterprise company list, as the payment gateway answers it.
 */
public class CompanyListBean {
}
