/*
 * Groups the callback interfaces as nested types of one class; the host or a caller implements
 * them to receive results.
 */
package com.didi.unifylogin.listener;

import java.io.IOException;

import android.app.Activity;

import java.util.Map;

/**
 * The listeners the host app may set on the login SDK.
 */
public final class LoginListeners {

    public interface LoadingViewListener {
        void onCreate(Map<String, Object> params, Object extra);
    }

    public interface LoginListener {
        /**
         * Receives the activity that ran the sign-in along with the token.
         */
        void onSuccess(Activity activity, String token);

        void onCancel();
    }

    public interface InstallListener {
        String reasonOfFirstInstall();
    }

    public interface LoginOutListener {
        void onSuccess();
    }

    public interface IPreLoginListener {
        void callback(String message);
    }

    public interface TokenListener {
        void onSuccess(String ticket);
    }

    public interface OttListener {
        void onSuccess(String ticket);

        void onFail(Exception e);
    }

    public interface PasswordVerifyListener {
        /**
         * Success carries no data; a failure carries the server's errno and message.
         */
        void onSucess();

        void onFail(int errno, String error);
    }

    public interface ValidateTicketListener {
        void onSucc();

        void onFail(String error);
    }

    public interface WanderListener {
        void onSuccess();

        void onFail(Exception e);
    }

    public interface PassportServerCallback {
        /**
         * errno comes from the server's answer; onFail covers network errors, as its IOException
         * shows.
         */
        void onSucc(int errno, String data);

        void onFail(IOException e);
    }

    public interface EmailStatusListener {
        void onSucc(int status, String email);

        void onFail(IOException e);
    }

    public interface WhatsAppListener {
        boolean supportWhatsAppVerificationCode();

        boolean whatsAppInstalled();
    }

    public interface FaceCallback {
        /**
         * ListenerRegistry.callFaceListener passes -1 here.
         */
        void onResult(int result);
    }
}
