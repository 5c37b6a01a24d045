/*
 * Answers a Flutter MethodChannel request for the country list. CountriesResultListener waits for
 * onServerResponse and then reads the full list, the common list and the common-country text from
 * the CountryManager singleton. It builds one JSON object from them and completes the result with
 * its string. A JSON error still completes the result through success, with a network-error
 * ResultJson string.
 */
package com.didi.unifylogin.flutter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.didi.unifylogin.base.net.pojo.response.CountryListResponse;
import com.didi.unifylogin.country.CountryManager;

import io.flutter.plugin.common.MethodChannel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountryJsonMapper {


    /**
     * Returns null for a null list and an empty array for an empty one. If any rule's getJSONObj
     * throws, the whole array is discarded and null is returned rather than a partial array.
     */
    @Nullable
    final JSONArray toJsonArray(List<CountryListResponse.CountryRule> dataList) {
        if (dataList == null) return null;
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < dataList.size(); i++) {
                jsonArray.put(dataList.get(i).getJSONObj());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return jsonArray;
    }

    static class CountriesResultListener implements CountryManager.CountriesChangeListener {
        final CountryJsonMapper outer;
        final MethodChannel.Result result;

        CountriesResultListener(CountryJsonMapper outer, MethodChannel.Result result) {
            this.outer = outer;
            this.result = result;
        }

        /**
         * List changes are ignored here. Only onServerResponse completes the Flutter result.
         */
        @Override
        public void onChange(List<CountryListResponse.CountryRule> d) {

        }

        @Override
        public void onServerResponse(CountryListResponse resp) {
            try {
                JSONObject jsonObject = new JSONObject();
                // The data comes from CountryManager, not from resp.
                JSONArray jsonArray = outer.toJsonArray(CountryManager.getInstance().getCountries());
                // A list that could not be converted leaves its key out, so Flutter may get an
                // object without country_list or common_country_list.
                if (jsonArray != null) {
                    jsonObject.put("country_list", jsonArray);
                }
                jsonArray = outer.toJsonArray(CountryManager.getInstance().getCommonCountries());
                if (jsonArray != null) {
                    jsonObject.put("common_country_list", jsonArray);
                }
                final String commonTxt = CountryManager.getInstance().getCommonCountryText();

                // A null or empty text leaves the common_country_text key out.
                if (!TextUtils.isEmpty(commonTxt)) {
                    jsonObject.put("common_country_text", commonTxt);
                }
                result.success(jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
                // The failure is still sent through success, as errno -1 with the localized
                // network-error text, so the Dart side has to check errno.
                result.success(ResultJson.createNetworkError());
            }
        }
    }
}
