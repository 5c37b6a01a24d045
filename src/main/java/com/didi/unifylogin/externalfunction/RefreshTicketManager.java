package com.didi.unifylogin.externalfunction;

/**
 * 刷新ticket的管理类
 *
 */
public class RefreshTicketManager {

    /**
     * Prefix for the log lines written by RefreshTicketManager$1.
     */
    static String TAG = "RefreshTicketManager";
}
