/*
 * Describes a batch that collects abilities, says whether a given ability may join it, and tracks
 * its status and requesting flag while the request is out. Each Ability carries its id,
 * parameters, context and service id, and receives either its slice of the answer or a failure.
 */
package com.android.didi.bfflib;

import android.content.Context;

import com.google.gson.JsonElement;

import java.util.List;
import java.util.Map;

/**
 * A batch of abilities sent in one request to the BFF server.
 */
public interface IBffProxy {

    /**
     * Sends the batch now; false when it is not sent. The batches that BffProxyManager flushes
     * are not sent on their own.
     */
    default boolean request() {
        return false;
    }

    boolean canAddAbilityInThisTask(Ability ability);

    /**
     * Adds each ability in order through addAbility; a null list adds nothing, and the proxy
     * itself is returned so calls can be chained.
     */
    default IBffProxy addAlibilityList(List<Ability> abilityList) {
        if (abilityList != null) {
            for (Ability ability : abilityList) {
                addAbility(ability);
            }
        }
        return this;
    }

    IBffProxy addAbility(Ability ability);

    void requestAbilityInLoop(List<Ability> finalAbilityList);

    void setRequesting(boolean isRequesting);

    void setStatus(int status);

    int getStatus();

    /**
     * Takes the proxy out of the manager's list once it is done.
     */
    void removeCache();

    /**
     * One piece of data a page asks the BFF server for, under its id; the answer of the batch
     * reaches it by that id.
     */
    interface Ability {

        String getId();

        Map<String, Object> getRequestParam();

        Context getContext();

        String getServiceId();

        void onSuccess(JsonElement data);

        void onFailure(int code, String message);
    }
}
