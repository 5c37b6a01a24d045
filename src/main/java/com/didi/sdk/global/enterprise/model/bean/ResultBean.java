/*
 * A generic envelope; the caller chooses data's type T.
 */
package com.didi.sdk.global.enterprise.model.bean;

/**
 * The enterprise lists' answer envelope: status 0 carries data, else msg.
 */
public class ResultBean<T> {
    public int status;
    public String msg;
    public T data;
}
