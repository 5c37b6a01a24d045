/*
 * Base holder for balance list rows that remembers the adapter position it was last bound to.
 */
package com.didi.payment.wallet.global.useraccount.balance.view.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BalanceItemViewHolder extends RecyclerView.ViewHolder {

    private int mCurrentPosition;

    public BalanceItemViewHolder(View view) {
        super(view);
    }

    public void onBind(int currentPosition) {
        mCurrentPosition = currentPosition;
        // Subclasses reset recycled row views here, after the stored position has already been
        // updated.
        clear();
    }

    public int getmCurrentPosition() {
        return mCurrentPosition;
    }

    protected abstract void clear();
}
