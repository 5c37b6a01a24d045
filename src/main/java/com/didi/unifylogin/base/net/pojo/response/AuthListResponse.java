/*
 * Lists third-party accounts; each Auth keeps its channel and state in private fields read only
 * through getters.
 */
package com.didi.unifylogin.base.net.pojo.response;

import java.util.List;

public class AuthListResponse extends BaseResponse {
    public List<Auth> auths;

    /** A third-party account and whether it is bound (state 1). */
    public static class Auth {
        private String authChannel;
        /**
         * An int, so it is 0 by default.
         */
        private int state;

        public String getAuthChannel() {
            return authChannel;
        }

        public int getState() {
            return state;
        }
    }
}
