// Stand-in for the login SDK's country list answer (maker's sign-in SDK, not rebuilt).
package com.didi.unifylogin.base.net.pojo.response;

public class CountryListResponse extends BaseResponse {

    public static class CountryRule {
        public int country_id;
        public String calling_code;
    }
}
