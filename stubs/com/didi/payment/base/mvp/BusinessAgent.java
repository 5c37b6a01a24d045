// Stand-in for the payment base SDK's presenter base (maker's code): the page's context and view, handed in by the page.
package com.didi.payment.base.mvp;

import android.content.Context;
import android.content.Intent;

public abstract class BusinessAgent<V extends EmptyMessage> implements MvpPresenter<V> {
    protected Context context;
    protected V view;

    public void attach(Context context, V view) {
        this.context = context;
        this.view = view;
    }

    public void onCreate(Intent intent) {
    }
}
