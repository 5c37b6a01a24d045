/*
 * Empty implementation of PushService2, registered for discovery through the SPI annotation.
 */
package com.didi.payment.commonsdk.push;

@com.didichuxing.foundation.spi.annotation.SpiService
public class PushServiceImpl2 implements PushService2 {
}
