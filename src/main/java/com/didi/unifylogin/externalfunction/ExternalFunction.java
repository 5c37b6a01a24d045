/*
 * Lists the passport operations other modules may call; each one takes a Context and reports back
 * through a listener from LoginListeners rather than a return value.
 */
package com.didi.unifylogin.externalfunction;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.unifylogin.listener.LoginListeners;

/**
 * The passport calls the login SDK offers other modules.
 */
public interface ExternalFunction {

    /**
     * sk, identity and sourceAppId must not be null, while stk, channel and dui may be. The ticket
     * arrives through the OttListener.
     */
    void getTicketWithOtt(Context context, @NonNull String sk, @NonNull String identity, @Nullable String stk,
                          @NonNull String sourceAppId, @Nullable String channel, @Nullable String dui,
                          LoginListeners.OttListener listener);

    void passwordVerify(Context context, String pswStr, LoginListeners.PasswordVerifyListener passwordVerifyListener);

    void validateTicket(Context context, String phone, LoginListeners.ValidateTicketListener listener);

    void getLoginWanderStatus(Context context, LoginListeners.WanderListener listener);

    void setForgetPswPhone(Context context, String phoneNumber);

    /**
     * The callback receives the server's errno and data, or the IOException of a failed call.
     */
    void isCellLoginUser(Context context, LoginListeners.PassportServerCallback passportServerCallback);

    void getEmailStatus(Context context, LoginListeners.EmailStatusListener emailStatusListener);
}
