// Stand-in for one of the login SDK's response types (maker's sign-in SDK, not rebuilt).
package com.didi.unifylogin.base.net.pojo.response;

import com.didi.unifylogin.base.net.pojo.entity.PromptPageData;

public class SetCellResponse extends BaseResponse {
    /** What the prompt step shows when the number is taken or can't be changed. */
    public PromptPageData prompt;
}
