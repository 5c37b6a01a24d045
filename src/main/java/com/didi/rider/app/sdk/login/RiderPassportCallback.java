/*
 * Registered through SPI so that a logout reported by the passport module runs the rider's full
 * logout with the application context.
 */
package com.didi.rider.app.sdk.login;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.rlab.uni_foundation.passport.PassportCallback;
import com.didichuxing.foundation.spi.annotation.SpiService;

@SpiService
public class RiderPassportCallback implements PassportCallback {
    @Override
    public void onLogout() {
        RiderLoginManager.getInstance().logout(FoundationApplicationListener.getApplication());

    }
}
