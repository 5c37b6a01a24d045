/*
 * Repo that issues the phone protection RPC for an order through PhoneProtectRpc and ties the
 * request to a page with bindToPage.
 */
package com.didi.rider.data.phoneprotection;

import android.annotation.SuppressLint;

import com.didi.app.nova.skeleton.PageContext;
import com.didi.app.nova.skeleton.repo.Repo;
import com.didi.rider.net.RiderRpcCallback;
import com.didi.rider.net.RiderRpcManager;
import com.didi.rider.net.entity.phoneprotect.GlobalPrecallEntity;
import com.didi.rider.net.rpc.PhoneProtectRpc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PhoneProtectRepo extends Repo {
    private PhoneProtectRpc rpc = RiderRpcManager.createService(PhoneProtectRpc.class);

    @SuppressLint("ParameterNumber")
    void requestPhoneProtect(PageContext pageContext, @PhoneProtectRoleType int role, String orderId, String
            selfPhone, String peerPhone, RiderRpcCallback<GlobalPrecallEntity> cb) {
        // The RPC's return value goes to bindToPage with the page context; the result itself
        // reaches the caller only through cb.
        bindToPage(pageContext, rpc.callPhoneProtect(role, orderId, selfPhone, peerPhone, cb));
    }

    /**
     * String role names in a holder that cannot be instantiated; they are separate from the int
     * role requestPhoneProtect takes.
     */
    final static class PhoneProtectRole {

        final static String ROLE_RIDER = "rider";
        final static String ROLE_SHOP = "shop";
        final static String ROLE_USER = "user";

        private PhoneProtectRole() {

        }
    }

    /**
     * Source-retention marker for the int role parameter; it lists no allowed values and does not
     * survive compilation.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PhoneProtectRoleType {

    }
}
