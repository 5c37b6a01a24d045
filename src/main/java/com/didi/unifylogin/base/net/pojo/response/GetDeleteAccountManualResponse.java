/*
 * Pre-deletion notice answer: a subtitle, a warning, tips and the list of things lost, all private
 * and read through getters.
 */
package com.didi.unifylogin.base.net.pojo.response;

import java.util.List;

public class GetDeleteAccountManualResponse extends BaseResponse {
    private String subTitle;
    private String warning;
    private String tips;
    private List<DeleteContent> deleteContents;

    public String getSubTitle() {
        return subTitle;
    }

    public String getWarning() {
        return warning;
    }

    public String getTips() {
        return tips;
    }

    public List<DeleteContent> getDeleteContents() {
        return deleteContents;
    }

    /** One thing the account loses on deletion. */
    public static class DeleteContent {
        /**
         * Each entry has an int type, 0 by default, and two strings, tag and desc, all exposed
         * through getters only.
         */
        private int type;
        private String tag;
        private String desc;

        public int getType() {
            return type;
        }

        public String getTag() {
            return tag;
        }

        public String getDesc() {
            return desc;
        }
    }
}
