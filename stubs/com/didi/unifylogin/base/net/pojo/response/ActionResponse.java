// Stand-in for the login SDK's after-login actions answer (maker's sign-in SDK, not rebuilt).
package com.didi.unifylogin.base.net.pojo.response;

import java.util.List;

public class ActionResponse extends BaseResponse {
    public List<Action> actions;

    public static class Action {
        public boolean skip;
    }
}
