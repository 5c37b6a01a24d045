package com.didi.unifylogin.externalfunction;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.unifylogin.base.net.RpcLoginService;
import com.didi.unifylogin.base.net.RpcLoginServiceFactory;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.utils.FindPswStoreUtil;

/**
 * 对外接口实现类
 */
public class ExternalFunctionImpl implements ExternalFunction {

    /**
     * Sends loginWithOtt over the unsecure service, unlike the other requests in this class. The
     * ticket or the failure reaches listener through ExternalFunctionImpl$1.
     */
    @Override
    public void getTicketWithOtt(Context context, @NonNull String sk, @NonNull String identity, @Nullable String stk, @NonNull String sourceAppId, @Nullable String channel, @Nullable String dui, final LoginListeners.OttListener listener) {
        // The application context outlives any Activity, so it is still valid however late the
        // request finishes.
        Context ctx = context.getApplicationContext();
        RpcLoginServiceFactory
                .createUnSecureService(ctx, RpcLoginService.class)
                .loginWithOtt(sk, identity, stk, sourceAppId, channel, dui, new ExternalFunctionImpl$1(this, listener));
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
        // This is the application context. ExternalFunctionImpl$2 keeps it to read the
        // network-error string when the request fails.
        final Context finalContext = context;
        RpcLoginServiceFactory.createSecureService(context, RpcLoginService.class).passwordVerify(pswStr, new ExternalFunctionImpl$2(this, passwordVerifyListener, finalContext));
    }

    /**
     * 校验手机号与ticket是否匹配
     *
     * @param phone    手机号
     * @param listener 回调
     */
    @Override
    public void validateTicket(Context context, String phone, final LoginListeners.ValidateTicketListener listener) {
        // From here on the caller's context goes to the factory as given, not its application
        // context.
        RpcLoginServiceFactory
                .createSecureService(context, RpcLoginService.class)
                .validateTicket(phone, new ExternalFunctionImpl$3(this, listener));
    }

    /**
     * 获取漫游态
     *
     * @param listener 回调
     */
    @Override
    public void getLoginWanderStatus(Context context, final LoginListeners.WanderListener listener) {
        RpcLoginServiceFactory
                .createSecureService(context, RpcLoginService.class)
                .wanderveriy(new ExternalFunctionImpl$4(this, listener));
    }

    /**
     * 设置忘记密码页面中的手机号
     *
     * @param phoneNumber 手机号
     */
    @Override
    public void setForgetPswPhone(Context context, String phoneNumber) {
        // Only stores the phone number locally; no request is sent.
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
        RpcLoginServiceFactory.createSecureService(context, RpcLoginService.class).isMobileLogin(new ExternalFunctionImpl$5(this, passportServerCallback));
    }

    /**
     * 查询邮箱激活状态
     *
     * @param emailStatusListener       邮箱激活状态回调
     */
    @Override
    public void getEmailStatus(Context context, final LoginListeners.EmailStatusListener emailStatusListener) {
        RpcLoginServiceFactory.createSecureService(context, RpcLoginService.class).getEmailInfo(new ExternalFunctionImpl$6(this, emailStatusListener));
    }
}
