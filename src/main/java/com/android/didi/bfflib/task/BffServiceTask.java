/*
 * Accepts an ability only while the batch is paused, its id is listed for this service, and its
 * service id matches the task's own non-null one.
 */
package com.android.didi.bfflib.task;

import android.content.Context;

import com.android.didi.bfflib.Bff;

import java.util.ArrayList;
import java.util.List;

/**
 * A batch of one service's abilities: it waits, paused, until every ability the service table
 * lists for it has been added (or until the manager's waiting time runs out).
 */
public abstract class BffServiceTask extends BffBaseProxyImpl {
    private final List<String> children;

    protected BffServiceTask(Context context, Bff.BffConfig config, List<String> children) {
        super(context, config);
        this.children = children;
    }

    @Override
    public boolean canAddAbilityInThisTask(Ability ability) {
        return mStatus == PAUSE && children.contains(ability.getId())
                && getServiceId() != null && getServiceId().equals(ability.getServiceId());
    }

    @Override
    protected void setStatusAfterAddAbility() {
        List<String> added = new ArrayList<>();
        for (Ability ability : mAbilityList) {
            added.add(ability.getId());
        }
        // Readiness needs every listed id among those added: with children [a, b], adding a leaves
        // the status unchanged and adding b makes it READY. Repeats of an id count once, and extra
        // ids do not matter.
        if (added.containsAll(children)) {
            mStatus = READY;
        }
    }
}
