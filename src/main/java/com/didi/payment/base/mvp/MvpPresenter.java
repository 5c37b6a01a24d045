/*
 * A marker for presenters, bound to a view type; it declares no methods.
 */
package com.didi.payment.base.mvp;

public interface MvpPresenter<T extends EmptyMessage> {
}
