/*
 * Forwards the listener's call request to PhoneProtectionHelper.callWithProtection, narrowing the
 * long role to an int.
 */
package com.didi.rider.data.phoneprotection;

import com.didi.rlab.uni_business.h.PhoneProtectListener;

public class PhoneProtectCallback implements PhoneProtectListener {
    @Override
    public void callPhone(String bizUserToken, long role, String orderId, boolean coexist) {
        PhoneProtectionHelper.callWithProtection(bizUserToken, Long.valueOf(role).intValue(), orderId, coexist);
    }
}
