// Stand-in for the enterprise pay lists' answer envelope (payment gateway, not available).
package com.didi.sdk.global.enterprise.model.bean;

public class ResultBean<T> {
    public int status;
    public String msg;
    public T data;
}
