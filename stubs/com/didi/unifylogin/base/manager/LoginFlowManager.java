// Stand-in for the login SDK's flow manager (maker's sign-in SDK, not rebuilt): the actions the server
// asked for after sign-in, taken in order.
package com.didi.unifylogin.base.manager;

import com.didi.unifylogin.base.net.pojo.response.ActionResponse;
import com.didi.unifylogin.utils.LoginState;

import java.util.ArrayList;
import java.util.List;

public final class LoginFlowManager {

    private static final List<ActionResponse.Action> actions = new ArrayList<>();

    public static void setActions(List<ActionResponse.Action> list) {
        actions.clear();
        if (list != null) {
            actions.addAll(list);
        }
    }

    /**
     * No action names a state here, so no step follows.
     */
    public static LoginState getNextState(LoginState state) {
        return null;
    }

    public static ActionResponse.Action getAction(LoginState state) {
        return null;
    }
}
