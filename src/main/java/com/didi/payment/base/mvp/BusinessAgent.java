/*
 * A base presenter holding a page's context and its typed view.
 */
package com.didi.payment.base.mvp;

import android.content.Context;
import android.content.Intent;

/**
 * A payment page's presenter: the page's context and view, handed in by the page.
 */
public abstract class BusinessAgent<V extends EmptyMessage> implements MvpPresenter<V> {
    protected Context context;
    protected V view;

    /**
     * Must run before anything reads context or view, which stay null until then; onCreate is an
     * optional hook that does nothing here.
     */
    public void attach(Context context, V view) {
        this.context = context;
        this.view = view;
    }

    public void onCreate(Intent intent) {
    }
}
