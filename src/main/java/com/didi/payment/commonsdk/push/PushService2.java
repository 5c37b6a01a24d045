/*
 * Empty marker interface that declares no methods for callers to use.
 */
package com.didi.payment.commonsdk.push;

public interface PushService2 {
}
