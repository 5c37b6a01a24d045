/*
 * Declares no methods; PayPushManager uses its class as a ServiceLoaderUtil lookup key.
 */
package com.didi.payment.base.push;

public interface PushService2 {
}
