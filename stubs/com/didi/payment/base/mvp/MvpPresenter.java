// Stand-in for the payment base SDK's MVP presenter type (maker's code, not available).
package com.didi.payment.base.mvp;

public interface MvpPresenter<T extends EmptyMessage> {
}
