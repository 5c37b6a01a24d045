/*
 * Country list answer; each CountryRule can be turned back into a JSONObject under the same
 * snake_case keys as its fields.
 */
package com.didi.unifylogin.base.net.pojo.response;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The sign-in server's country list: every country, the common ones and the common section's title.
 */
public class CountryListResponse extends BaseResponse {
    public List<CountryRule> countries;
    public List<CountryRule> common_countries;
    public String common_text;

    public static class CountryRule {
        public int country_id;
        public String calling_code;
        public String name;

        public JSONObject getJSONObj() throws JSONException {
            // JSONObject.put drops a key whose value is null, so a rule without a name gives an
            // object with no "name" entry.
            return new JSONObject().put("country_id", country_id).put("calling_code", calling_code).put("name", name);
        }
    }
}
