/*
 * The fields are package-private so the once package fills and reads them directly; locations
 * starts as an empty list rather than null.
 */
package com.didichuxing.bigdata.dp.locsdk.once;

import java.util.ArrayList;
import java.util.List;

/**
 * The location service's answer: a return code (0 for success), the locations it found and the
 * source that found them.
 */
public class LocationServiceResponse {
    int ret_code;
    List<location_info_t> locations = new ArrayList<>();
    private String source;

    public String getSource() {
        return source;
    }
}
