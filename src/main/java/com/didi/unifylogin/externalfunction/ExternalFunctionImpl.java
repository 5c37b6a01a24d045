/*
 * Exposes the login SDK's outward calls and runs most of them as one RPC each: a method builds an
 * RpcLoginService from RpcLoginServiceFactory and passes a static nested callback that turns the
 * reply into calls on the caller's listener. getTicketWithOtt uses the unsecure service, and the
 * other network calls use the secure one. The callbacks mostly share one rule: a missing body or a
 * nonzero errno becomes a failure, errno 0 becomes success, and an IOException goes to the failure
 * path. CellLoginCallback is the exception, because it hands the raw errno to onSucc.
 * setForgetPswPhone makes no request and only stores the number in FindPswStoreUtil.
 */
package com.didi.unifylogin.externalfunction;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.RpcLoginService;
import com.didi.unifylogin.base.net.RpcLoginServiceFactory;
import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.base.net.pojo.response.GetEmailInfoResponse;
import com.didi.unifylogin.base.net.pojo.response.RutResponse;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.utils.FindPswStoreUtil;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

/**
 * 对外接口实现类
 */
public class ExternalFunctionImpl implements ExternalFunction {

    /**
     * Sends loginWithOtt over the unsecure service, unlike the other requests in this class. The
     * ticket or the failure reaches listener through OttTicketCallback.
     */
    @Override
    public void getTicketWithOtt(Context context, @NonNull String sk, @NonNull String identity, @Nullable String stk, @NonNull String sourceAppId, @Nullable String channel, @Nullable String dui, final LoginListeners.OttListener listener) {
        // The service gets the application context rather than the caller's, so the request holds
        // no reference to an activity or other short-lived context.
        Context ctx = context.getApplicationContext();
        RpcLoginServiceFactory
                .createUnSecureService(ctx, RpcLoginService.class)
                .loginWithOtt(sk, identity, stk, sourceAppId, channel, dui, new OttTicketCallback(this, listener));
    }

    /**
     * 校验输入密码
     *
     * @param pswStr       输入密码
     * @param passwordVerifyListener 校验结果回调
     */
    @Override
    public void passwordVerify(Context context, String pswStr, final LoginListeners.PasswordVerifyListener passwordVerifyListener) {
        context = context.getApplicationContext();
        // This is the application context. PasswordVerifyCallback keeps it to read the
        // network-error string when the request fails.
        RpcLoginServiceFactory.createSecureService(context, RpcLoginService.class).passwordVerify(pswStr, new PasswordVerifyCallback(this, passwordVerifyListener, context));
    }

    /**
     * 校验手机号与ticket是否匹配
     *
     * @param phone    手机号
     * @param listener 回调
     */
    @Override
    public void validateTicket(Context context, String phone, final LoginListeners.ValidateTicketListener listener) {
        // Unlike getTicketWithOtt and passwordVerify, the caller's context is passed to the
        // factory unchanged.
        RpcLoginServiceFactory
                .createSecureService(context, RpcLoginService.class)
                .validateTicket(phone, new ValidateTicketCallback(this, listener));
    }

    /**
     * 获取漫游态
     *
     * @param listener 回调
     */
    @Override
    public void getLoginWanderStatus(Context context, final LoginListeners.WanderListener listener) {
        // The request carries nothing but the callback, and WanderListener learns only success or
        // failure, never a status value.
        RpcLoginServiceFactory
                .createSecureService(context, RpcLoginService.class)
                .wanderveriy(new WanderStatusCallback(this, listener));
    }

    /**
     * 设置忘记密码页面中的手机号
     *
     * @param phoneNumber 手机号
     */
    @Override
    public void setForgetPswPhone(Context context, String phoneNumber) {
        // Nothing is sent over the network here, because the number is only written into the
        // shared FindPswStoreUtil instance.
        FindPswStoreUtil util = FindPswStoreUtil.getInstance(context);
        util.setPhone(phoneNumber);
    }

    /**
     * 当前用户是否是手机号登陆用户
     *
     * @param passportServerCallback 服务器回调的统一对象
     */
    @Override
    public void isCellLoginUser(Context context, final LoginListeners.PassportServerCallback passportServerCallback) {
        // The outcome arrives as an errno code through onSucc, not as success or failure, so the
        // caller has to read the code.
        RpcLoginServiceFactory.createSecureService(context, RpcLoginService.class).isMobileLogin(new CellLoginCallback(this, passportServerCallback));
    }

    /**
     * 查询邮箱激活状态
     *
     * @param emailStatusListener       邮箱激活状态回调
     */
    @Override
    public void getEmailStatus(Context context, final LoginListeners.EmailStatusListener emailStatusListener) {
        RpcLoginServiceFactory.createSecureService(context, RpcLoginService.class).getEmailInfo(new EmailStatusCallback(this, emailStatusListener));
    }

    /**
     * Maps a RutResponse to OttListener. Unlike the other callbacks, it calls the listener without
     * a null check, so getTicketWithOtt needs a non-null listener.
     */
    static class OttTicketCallback implements RpcService.Callback<RutResponse> {
        final ExternalFunctionImpl outer;
        final LoginListeners.OttListener listener;

        OttTicketCallback(ExternalFunctionImpl outer, LoginListeners.OttListener listener) {
            this.outer = outer;
            this.listener = listener;
        }

        @Override
        public void onSuccess(RutResponse response) {
            if (response == null) {
                listener.onFail(new Exception("response is null"));
                return;
            }
            // Any errno other than 0, including a negative one, is a failure, and the server's
            // error text becomes the Exception message.
            if (response.errno != 0) {
                listener.onFail(new Exception(response.error));
                return;
            }
            listener.onSuccess(response.ticket);
        }

        @Override
        public void onFailure(IOException exception) {
            listener.onFail(exception);
        }
    }

    /**
     * Keeps the context only to load the localized network-error string for code -1.
     */
    static class PasswordVerifyCallback implements RpcService.Callback<BaseResponse> {
        final ExternalFunctionImpl outer;
        final LoginListeners.PasswordVerifyListener listener;
        final Context context;

        PasswordVerifyCallback(ExternalFunctionImpl outer, LoginListeners.PasswordVerifyListener passwordverifyListener, Context context) {
            this.outer = outer;
            this.listener = passwordverifyListener;
            this.context = context;
        }

        @Override
        public void onSuccess(BaseResponse response) {
            // A missing body is reported exactly like an IOException in onFailure, as -1 with the
            // network-error text, so the listener cannot tell the two apart.
            if (response == null) {
                if (listener != null) {
                    listener.onFail(-1, context.getString(R.string.login_unify_net_error));
                }
            } else if (response.errno != 0) {
                if (listener != null) {
                    // The server's errno and error reach the listener unchanged, so any code other
                    // than 0 and -1 comes from the server.
                    listener.onFail(response.errno, response.error);
                }
            } else {
                if (listener != null) {
                    listener.onSucess();
                }
            }

        }

        @Override
        public void onFailure(IOException exception) {
            if (listener != null) {
                listener.onFail(-1, context.getString(R.string.login_unify_net_error));
            }
        }
    }

    /**
     * Reports failures to ValidateTicketListener as plain strings rather than exceptions.
     */
    static class ValidateTicketCallback implements RpcService.Callback<BaseResponse> {
        final ExternalFunctionImpl outer;
        final LoginListeners.ValidateTicketListener listener;

        ValidateTicketCallback(ExternalFunctionImpl outer, LoginListeners.ValidateTicketListener listener) {
            this.outer = outer;
            this.listener = listener;
        }

        @Override
        public void onSuccess(final BaseResponse response) {
            // This check comes first, so a null listener makes the whole callback do nothing,
            // whatever the reply.
            if (listener == null) {
                return;
            }

            if (response == null) {
                listener.onFail("response is null");
                return;
            }

            if (response.errno != 0) {
                listener.onFail(response.error);
                return;
            }
            listener.onSucc();
        }

        @Override
        public void onFailure(final IOException e) {
            if (listener != null) {
                // toString gives the exception's class name followed by its message, if it has
                // one.
                listener.onFail(e.toString());
            }
        }
    }

    /**
     * Follows the same rules as OttTicketCallback, but it checks the listener for null, and
     * success carries no payload.
     */
    static class WanderStatusCallback implements RpcService.Callback<BaseResponse> {
        final ExternalFunctionImpl outer;
        final LoginListeners.WanderListener listener;

        WanderStatusCallback(ExternalFunctionImpl outer, LoginListeners.WanderListener listener) {
            this.outer = outer;
            this.listener = listener;
        }

        @Override
        public void onSuccess(final BaseResponse response) {
            if (listener == null) {
                return;
            }

            if (response == null) {
                listener.onFail(new Exception("response is null"));
                return;
            }

            if (response.errno != 0) {
                listener.onFail(new Exception(response.error));
                return;
            }
            listener.onSuccess();
        }

        @Override
        public void onFailure(final IOException e) {
            if (listener != null) {
                listener.onFail(e);
            }
        }
    }

    /**
     * Never treats a reply as a failure. Only a transport IOException reaches onFail.
     */
    static class CellLoginCallback implements RpcService.Callback<BaseResponse> {
        final ExternalFunctionImpl outer;
        final LoginListeners.PassportServerCallback callback;

        CellLoginCallback(ExternalFunctionImpl outer, LoginListeners.PassportServerCallback callback) {
            this.outer = outer;
            this.callback = callback;
        }

        @Override
        public void onSuccess(BaseResponse response) {
            // The errno is passed through as the result code. For example, a reply with errno 0
            // gives onSucc(0, null), and a null reply gives onSucc(-1, null).
            if (response != null) {
                if (callback != null) {
                    callback.onSucc(response.errno, null);
                }
            } else {
                if (callback != null) {
                    callback.onSucc(-1, null);
                }
            }
        }

        @Override
        public void onFailure(IOException e) {
            if (callback != null) {
                callback.onFail(e);
            }
        }
    }

    /**
     * Delivers the email activation status and address to EmailStatusListener.
     */
    static class EmailStatusCallback implements RpcService.Callback<GetEmailInfoResponse> {
        final ExternalFunctionImpl outer;
        final LoginListeners.EmailStatusListener listener;

        EmailStatusCallback(ExternalFunctionImpl outer, LoginListeners.EmailStatusListener listener) {
            this.outer = outer;
            this.listener = listener;
        }

        @Override
        public void onSuccess(GetEmailInfoResponse response) {

            if (listener == null) {
                return;
            }

            // Only errno 0 reaches onSucc, with emailStatus and email. A missing body or any other
            // errno calls onFail.
            if (response == null) {
                listener.onFail(new IOException("empty response"));
                return;
            }
            if (response.errno == 0) {
                listener.onSucc(response.emailStatus, response.email);
            } else {
                // The server's error text is dropped, and only the code ends up in the message, in
                // the form "errno" followed by its value.
                listener.onFail(new IOException("errno " + response.errno));
            }

        }

        /**
         * Transport failures pass through as the original IOException.
         */
        @Override
        public void onFailure(IOException exception) {
            if (listener != null) {
                listener.onFail(exception);
            }
        }
    }
}
