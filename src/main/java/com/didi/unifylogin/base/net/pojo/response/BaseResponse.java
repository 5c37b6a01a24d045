/*
 * Root of every response type here; subclasses add their own fields.
 */
package com.didi.unifylogin.base.net.pojo.response;

/**
 * The sign-in server's answer: errno 0 or the error.
 */
public class BaseResponse {
    public int errno;
    public String error;
}
