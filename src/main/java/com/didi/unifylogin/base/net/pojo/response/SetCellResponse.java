/*
 * Phone setting answer: errno and error, plus the page data for a prompt step.
 */
package com.didi.unifylogin.base.net.pojo.response;

import com.didi.unifylogin.base.net.pojo.entity.PromptPageData;

public class SetCellResponse extends BaseResponse {
    /** What the prompt step shows when the number is taken or can't be changed. */
    public PromptPageData prompt;
}
