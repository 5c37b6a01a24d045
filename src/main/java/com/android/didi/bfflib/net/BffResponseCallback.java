/*
 * Turns the raw string answer of one batch request, or an IO failure, into callbacks for each
 * ability. The proxy is finished before any ability is told, so by then the shown task types no
 * longer take new abilities into this batch.
 */
package com.android.didi.bfflib.net;

import com.android.didi.bfflib.IBffProxy;
import com.android.didi.bfflib.task.BffBaseProxyImpl;
import com.android.didi.bfflib.utils.BffLog;
import com.didichuxing.foundation.rpc.RpcService;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Ends one batch: the proxy is finished and leaves the manager, and each ability of the batch
 * gets its own entry of the answer's "abilities", or the failure.
 */
public class BffResponseCallback implements RpcService.Callback<String> {
    private final BffBaseProxyImpl proxy;
    private final List<IBffProxy.Ability> abilities;

    public BffResponseCallback(BffBaseProxyImpl proxy, List<IBffProxy.Ability> abilities) {
        this.proxy = proxy;
        // Copied, so abilities the proxy gains or loses after the request was sent do not change
        // who is answered.
        this.abilities = new ArrayList<>(abilities);
    }

    @Override
    public void onSuccess(String result) {
        BffLog.info("response :" + result);
        BffResponsePojo response;
        try {
            response = new Gson().fromJson(result, BffResponsePojo.class);
        } catch (JsonParseException e) {
            // Malformed JSON is treated like an empty answer instead of being thrown to the RPC
            // layer.
            response = null;
        }
        finish();
        if (response == null) {
            // Gson also returns null for an empty body, so both cases end as a default response
            // whose code and message go to every ability.
            response = new BffResponsePojo();
        }
        if (response.getCode() != 0 || response.getData() == null) {
            for (IBffProxy.Ability ability : abilities) {
                ability.onFailure(response.getCode(), response.getMessage());
            }
            return;
        }
        JsonObject data = response.getData().getAbilities();
        for (IBffProxy.Ability ability : abilities) {
            // Each ability gets the entry under its own id, or null when the answer has no
            // abilities object or no such entry; for example, with ids a and b and only a present,
            // b gets null.
            ability.onSuccess(data == null ? null : data.get(ability.getId()));
        }
    }

    @Override
    public void onFailure(IOException e) {
        BffLog.info("response failed :" + e);
        finish();
        int code = new BffResponsePojo().getCode();
        for (IBffProxy.Ability ability : abilities) {
            ability.onFailure(code, e.getMessage());
        }
    }

    private void finish() {
        proxy.setStatus(BffBaseProxyImpl.FINISH);
        proxy.setRequesting(false);
        proxy.removeCache();
    }
}
