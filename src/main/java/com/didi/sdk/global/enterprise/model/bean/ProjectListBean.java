package com.didi.sdk.global.enterprise.model.bean;

/**
 * The enterprise project list, as the payment gateway answers it.
 */
public class ProjectListBean {
}
