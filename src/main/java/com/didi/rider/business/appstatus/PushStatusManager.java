/*
 * Source of push connection state plus status and error codes that AppStatusManager copies into
 * its snapshot.
 */
package com.didi.rider.business.appstatus;

interface PushStatusManager {
    /**
     * 判断push是否连接
     *
     * @return true为连接
     */
    boolean isConnected();

    int getPushStatusCode();

    int getPushErrorCode();
}
