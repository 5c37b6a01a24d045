/*
 * A two-way hand-off of the rider's profile: syncUserInfo pushes a RiderInfo in and getUserInfo
 * reads it back.
 */
package com.didi.rlab.uni_foundation.passport;

/**
 * Passes the rider's profile between the passport module and the app; registered as an SPI
 * service.
 */
public interface UserInfoBridge {
    void syncUserInfo(RiderInfo riderInfo);

    RiderInfo getUserInfo();
}
