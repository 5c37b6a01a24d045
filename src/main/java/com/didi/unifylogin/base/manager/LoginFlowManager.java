/*
 * Keeps the flow's route in two static fields shared by the whole process: the account check
 * answer and the ordered server actions. setAccountCheck also empties the action list, so it must
 * come before setActions in a flow, or the actions are lost. getNextState and getAction look
 * states up in that list.
 */
package com.didi.unifylogin.base.manager;

import com.didi.unifylogin.base.net.pojo.response.ActionResponse;
import com.didi.unifylogin.base.net.pojo.response.GateKeeperResponse;
import com.didi.unifylogin.utils.LoginState;

import java.util.ArrayList;
import java.util.List;

/**
 * Works out the step after the current one: after the phone number, the credential step the
 * account check asked for; after the sign-in, the actions the server asked for, in order.
 */
public final class LoginFlowManager {

    private static final List<ActionResponse.Action> actions = new ArrayList<>();
    private static GateKeeperResponse accountCheck;

    private LoginFlowManager() {
    }

    public static void setActions(List<ActionResponse.Action> list) {
        // The entries are copied in, so later changes to the caller's list do not move the flow;
        // null leaves the list empty.
        actions.clear();
        if (list != null) {
            actions.addAll(list);
        }
    }

    /**
     * The account check's answer for the phone number of this flow.
     */
    public static void setAccountCheck(GateKeeperResponse response) {
        accountCheck = response;
        actions.clear();
    }

    /**
     * The phone step leads to the password step for an account that has a password, else to the
     * code step; a null state starts the actions, an action leads to the one after it. No step
     * left answers null.
     */
    public static LoginState getNextState(LoginState state) {
        if (state == LoginState.STATE_PHONE) {
            return accountCheck != null && accountCheck.hasPassword ? LoginState.STATE_PASSWORD : LoginState.STATE_CODE;
        }
        // A null state starts at index -1, so the first action comes next, and a state missing
        // from the list answers null; with actions [A, B], null gives A, A gives B, and B gives
        // null.
        int index = state == null ? -1 : indexOf(state);
        if (state != null && index < 0) {
            return null;
        }
        return index + 1 < actions.size() ? actions.get(index + 1).state : null;
    }

    public static ActionResponse.Action getAction(LoginState state) {
        int index = indexOf(state);
        return index < 0 ? null : actions.get(index);
    }

    private static int indexOf(LoginState state) {
        for (int i = 0; i < actions.size(); i++) {
            // The first match wins, so a state listed twice always resolves to its first entry.
            if (actions.get(i).state == state) {
                return i;
            }
        }
        return -1;
    }
}
