// Stand-in for the enterprise pay lists' CompanyListBean (payment gateway, not available).
package com.didi.sdk.global.enterprise.model.bean;

public class CompanyListBean {
}
