/*
 * Plain fields that Gson fills by name from the server's JSON reply.
 */
package com.didi.one.netdetect.model;

/**
 * The server's answer to a report; errno 0 is success.
 */
public class ResponseInfo {
    public int errno;
    public String errmsg;
}
