// Stand-in for the payment base SDK's MVP view type (maker's code, not available).
package com.didi.payment.base.mvp;

public interface EmptyMessage {
}
