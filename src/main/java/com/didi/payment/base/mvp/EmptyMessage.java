/*
 * A marker type that presenter views must implement; it declares nothing.
 */
package com.didi.payment.base.mvp;

public interface EmptyMessage {
}
