/*
 * Keeps one lazily built instance, made by its holder class, that looks up a PushService2 through
 * ServiceLoaderUtil once, at construction.
 */
package com.didi.payment.base.push;

import com.didi.payment.base.utils.ServiceLoaderUtil;

/**
 * @Description 支付推送通知管理类
 */
public class PayPushManager {
     private PushService2 service;
     /**
     * 单例模式
     */
     private static class SingleHolder {
          private static final PayPushManager sInstance = new PayPushManager();
     }
     private PayPushManager(){
          service = ServiceLoaderUtil.getInstance().get(PushService2.class) ;
     }
}
