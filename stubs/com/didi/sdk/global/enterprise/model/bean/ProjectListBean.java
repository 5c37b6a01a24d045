// Stand-in for the enterprise pay lists' ProjectListBean (payment gateway, not available).
package com.didi.sdk.global.enterprise.model.bean;

public class ProjectListBean {
}
