package com.didi.unifylogin.flutter;

import androidx.annotation.Nullable;

import com.didi.unifylogin.base.net.pojo.response.CountryListResponse;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class CountryJsonMapper {


    /**
     * Returns null for a null list, or when any rule fails to serialize, so no partial array is
     * ever returned. An empty list gives an empty array.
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
}
