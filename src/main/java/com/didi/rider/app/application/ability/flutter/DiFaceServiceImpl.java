/*
 * Handles a Flutter request for face verification. It builds a DiFace parameter from the scene,
 * the logged-in phone and the business id, starts DiFace, and returns the result fields to the
 * caller as a map.
 */
package com.didi.rider.app.application.ability.flutter;

import com.didi.rider.data.user.UserRepo;
import com.didi.rlab.uni_foundation.diface.DiFaceService;
import com.didichuxing.diface.DiFace;
import com.didichuxing.diface.DiFaceParam;
import com.didichuxing.diface.DiFaceResult;

import java.util.HashMap;
import java.util.Map;

class DiFaceServiceImpl implements DiFaceService {
    @Override
    public void fetch(String bizId, String scene, Result<Map> callback) {
        DiFaceParam param = new DiFaceParam();
        // A scene that does not parse as an integer, null included, is caught and printed; the
        // scene is then left unset by this code and verification still starts.
        try {
            param.setScene(Integer.parseInt(scene));
        } catch (Exception e) {
            e.printStackTrace();
        }

        param.setPhone(UserRepo.getInstance().getLoginPhone());
        param.setBizId(bizId);

        DiFace.start(param, new DiFace.IDiFaceCallback() {
            @Override
            public void onResult(DiFaceResult diFaceResult) {
                // The keys sessionId, msg, resultCode and data carry the DiFace result unchanged.
                // Every result is reported through success, so the caller must check resultCode to
                // tell outcomes apart.
                Map data = new HashMap();
                data.put("sessionId", diFaceResult.getSessionId());
                data.put("msg", diFaceResult.getMsg());
                data.put("resultCode", diFaceResult.getResultCode());
                data.put("data", diFaceResult.data);
                callback.success(data);
            }
        });
    }
}
