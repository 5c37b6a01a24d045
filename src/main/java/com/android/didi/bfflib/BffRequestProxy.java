/*
 * Collects abilities into the inherited list and sends them in one request, so abilities must be
 * added before calling request; a call made while a request is still running does nothing and
 * returns false.
 */
package com.android.didi.bfflib;

import android.content.Context;

import com.android.didi.bfflib.task.BffBaseProxyImpl;

import java.util.List;

public abstract class BffRequestProxy extends BffBaseProxyImpl {

    BffRequestProxy(Context context, Bff.BffConfig bffConfig) {
        super(context, bffConfig);
    }

    @Override
    public boolean request() {
        if (isRequesting()) {
            return false;
        }

        //开始分页请求数据
        requestAbilityInLoop(mAbilityList);
        return true;
    }

    @Override
    public boolean canAddAbilityInThisTask(IBffProxy.Ability ability) {
        // 状态为1时不允许再添加
        if (mStatus == 1) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public IBffProxy addAlibilityList(List<IBffProxy.Ability> abilityList) {
        // A null list is ignored, and each ability is passed to addAbility one at a time.
        if (abilityList == null) {
            return this;
        }

        for (IBffProxy.Ability ability : abilityList) {
            addAbility(ability);
        }
        return this;
    }


}
