package com.android.didi.bfflib.task;

import android.content.Context;

import com.android.didi.bfflib.Bff;

/**
 * A task that takes abilities in any status except DOING or FINISH, so a PAUSE, READY or CANCEL
 * task can still grow. Each add sets READY.
 */
public abstract class BffStatusTask extends BffBaseProxyImpl {


    protected BffStatusTask(Context mContext, Bff.BffConfig config) {
        super(mContext, config);
    }

    @Override
    public boolean canAddAbilityInThisTask(Ability ability) {
        return mStatus != DOING && mStatus != FINISH;
    }

    @Override
    protected void setStatusAfterAddAbility() {
        mStatus = READY;
    }
}
