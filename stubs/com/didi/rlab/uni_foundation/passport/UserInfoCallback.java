// Stand-in for the Flutter bridge's passport API (generated channel API): the native side that
// the sign-in module hands the rider's profile to, and reads it back from.
package com.didi.rlab.uni_foundation.passport;

public interface UserInfoCallback {

    void syncUserInfo(RiderInfo riderInfo);

    RiderInfo getUserInfo();
}
