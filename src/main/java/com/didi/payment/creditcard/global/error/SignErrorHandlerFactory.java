/*
 * Chooses the sign-error handler for a bind attempt: only a non-null parameter whose bindType
 * equals 5 gets SignFailErrorHandler, and every other case gets the base handler.
 */
package com.didi.payment.creditcard.global.error;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.creditcard.global.model.SignCardParam;

public class SignErrorHandlerFactory {

    /**
     * 根据参数选择合适的处理方式
     * @param activity 上下文
     * @param paramInfo 绑卡参数。可以为空
     * @return 处理接口
     */
    public static ISignErrorHandler createHandler(FragmentActivity activity, SignCardParam paramInfo) {
        // A null parameter is allowed and falls back to the base handler.
        if (paramInfo == null) {
            return new BaseSignErrorHandler(activity);
        } else if (paramInfo.bindType != 5) {
            return new BaseSignErrorHandler(activity);
        } else {
            return new SignFailErrorHandler(activity);
        }
    }
}
