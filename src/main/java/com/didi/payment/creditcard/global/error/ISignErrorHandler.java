package com.didi.payment.creditcard.global.error;

import androidx.annotation.NonNull;

import com.didi.payment.creditcard.global.model.bean.SignResult;

/**
 * 绑卡错误处理接口
 */
public interface ISignErrorHandler {
    /**
     * 接收绑卡错误状态，并显示相应提示
     * @param signResult 绑卡错误代码
     */
    void handleSignError(@NonNull SignResult signResult);

    /**
     * 设置按钮点击回调
     * @param listener 回调对象
     */
    void setCallback(Callback listener);

    /**
     * Event codes are set by each handler. SignFailErrorHandler sends 1 for "enter homepage" and 0
     * for "try again".
     */
    interface Callback {
        /**
         * 错误处理结果回调
         * @param event 回调事件
         * @param signResult 绑卡错误代码
         */
        void onResult(int event, SignResult signResult);
    }

}
