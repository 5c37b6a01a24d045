/*
 * Generic base for wallet home sections: a vertical LinearLayout that calls the subclass's
 * inflateViews from every constructor path, since the one- and two-argument constructors chain to
 * the three-argument one.
 */
package com.didi.payment.wallet.global.wallet.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * A section of the wallet home: it inflates its views when created, binds data of type D and
 * reports its events to a listener of type L.
 */
public abstract class SectionView<D, L> extends LinearLayout {

    protected L listener;
    protected Context sectionContext;

    public SectionView(Context context) {
        this(context, null);
    }

    public SectionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        sectionContext = context;
        // This runs inside the superclass constructor, before the subclass's field initializers
        // and before setListener, so listener is still null here.
        inflateViews(context);
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    public abstract void inflateViews(Context context);
}
