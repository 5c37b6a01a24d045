/*
 * Lists the follow-up actions; each Action pairs a LoginState with a skip flag and a JSON config
 * for its page.
 */
package com.didi.unifylogin.base.net.pojo.response;

import com.didi.unifylogin.utils.LoginState;

import org.json.JSONObject;

import java.util.List;

/**
 * The actions that follow a sign-in.
 */
public class ActionResponse extends BaseResponse {
    public List<Action> actions;

    public static class Action {
        /** The step that carries the action out. */
        public LoginState state;
        /**
         * A primitive, so it is false unless the response sets it.
         */
        public boolean skip;
        /** What the action's page shows (title, url, content lines). */
        public JSONObject config;
    }
}
