/*
 * Answer to a code send request, holding only errno and error.
 */
package com.didi.unifylogin.base.net.pojo.response;

public class CodeMtResponse extends BaseResponse {
}
