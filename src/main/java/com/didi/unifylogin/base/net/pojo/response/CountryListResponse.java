package com.didi.unifylogin.base.net.pojo.response;

import org.json.JSONException;
import org.json.JSONObject;

public class CountryListResponse extends BaseResponse {

    public static class CountryRule {
        public int country_id;
        public String calling_code;

        public JSONObject getJSONObj() throws JSONException {
            return new JSONObject().put("country_id", country_id).put("calling_code", calling_code);
        }
    }
}
