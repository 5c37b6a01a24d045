/*
 * Lets an ability into this batch only while the batch has neither started nor finished and the
 * ability's id is in the group's list, and marks the batch ready to send after every add.
 */
package com.android.didi.bfflib.task;

import android.content.Context;

import com.android.didi.bfflib.Bff;

import java.util.List;

/**
 * A batch of the abilities that one list of the mapping table groups together; others go to
 * other batches.
 */
public abstract class BffMappingTask extends BffBaseProxyImpl {
    private final List<String> children;

    protected BffMappingTask(Context context, Bff.BffConfig config, List<String> children) {
        super(context, config);
        this.children = children;
    }

    @Override
    public boolean canAddAbilityInThisTask(Ability ability) {
        return mStatus != DOING && mStatus != FINISH && children.contains(ability.getId());
    }

    @Override
    protected void setStatusAfterAddAbility() {
        mStatus = READY;
    }
}
