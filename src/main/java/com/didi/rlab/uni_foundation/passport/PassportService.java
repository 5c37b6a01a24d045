package com.didi.rlab.uni_foundation.passport;

/**
 * What the passport module in Dart asks of the app.
 */
public interface PassportService {
    void syncUserInfo(RiderInfo riderInfo);

    RiderInfo getUserInfo();

    void logout();

    void ready();
}
