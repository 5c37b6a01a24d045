/*
 * Gives the deletion reasons to choose from, with a subtitle and tips, all read through getters.
 */
package com.didi.unifylogin.base.net.pojo.response;

import java.util.List;

public class ListDeleteAccountReasonsResponse extends BaseResponse {
    private String subTitle;
    private List<String> reasons;
    private String tips;

    public String getSubTitle() {
        return subTitle;
    }

    public List<String> getReasons() {
        return reasons;
    }

    public String getTips() {
        return tips;
    }
}
