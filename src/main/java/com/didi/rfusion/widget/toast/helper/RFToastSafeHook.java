/*
 * Looks up Toast's private mTN field, and the mHandler field of that field's type, by reflection
 * once when the class loads. It also defines SafeHandler, which wraps another Handler and forwards
 * messages to it.
 */
package com.didi.rfusion.widget.toast.helper;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * 通过反射获取Toast内部的Handler，并提供捕获分发异常的Handler代理
 */
public class RFToastSafeHook {
    private static Field tnField;
    private static Field handlerField;

    static {
        // Any failure is swallowed. A field whose lookup failed stays null, and that includes
        // handlerField when only tnField succeeded, so both need null checks before use.
        try {
            // 获取Toast中TN对象字段
            tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);

            // 通过TN类型反射获取其中的Handler字段
            handlerField = tnField.getType().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
        } catch (Exception e) {
            // ignore 防止崩溃，不处理
        }
    }

    static class SafeHandler extends Handler {
        /**
         * 真实执行者，这里进行了内部的逻辑代理
         */
        private Handler impl;

        SafeHandler(Handler impl) {
            this.impl = impl;
        }

        @Override
        public void handleMessage(Message msg) {
            // 处理消息，这里的策略是多态执行原始方法
            impl.handleMessage(msg);
        }

        /**
         * Routing dispatch to impl runs impl's callback or handleMessage. Exceptions thrown there
         * are printed and dropped instead of reaching the Looper; Errors are not caught.
         */
        @Override
        public void dispatchMessage(Message msg) {
            // 消息分发交给原始Handler执行，并捕获异常防止崩溃
            try {
                impl.dispatchMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
