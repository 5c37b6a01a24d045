package com.didi.payment.commonsdk.push;

/**
 * Empty class, since PushService2 declares no methods to implement.
 */
@com.didichuxing.foundation.spi.a.a_2
public class PushServiceImpl2 implements PushService2 {
}
