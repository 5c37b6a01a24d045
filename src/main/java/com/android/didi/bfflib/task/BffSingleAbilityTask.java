package com.android.didi.bfflib.task;

import android.content.Context;

import com.android.didi.bfflib.Bff;

/**
 * A task that takes a new ability only while its list is empty; each add through addAbility makes
 * it READY, whatever its earlier status.
 */
public abstract class BffSingleAbilityTask extends BffBaseProxyImpl {

    protected BffSingleAbilityTask(Context context, Bff.BffConfig mConfig) {
        super(context, mConfig);
    }

    @Override
    public boolean canAddAbilityInThisTask(Ability ability) {
        return mAbilityList.size() == 0;
    }

    @Override
    protected void setStatusAfterAddAbility() {
        mStatus = READY;
    }
}
