/*
 * Serializable location record that carries a source string. toJson writes lon and lat at six
 * decimals, spd at two, acy at three, and src verbatim between quotes.
 */
package com.didichuxing.bigdata.dp.locsdk.once;

import com.didichuxing.bigdata.dp.locsdk.JsonUtil;

import java.io.Serializable;

class pre_location_t implements Serializable {
    double lon, lat;
    double spd;
    long ts;
    double acy;
    String src;

    String toJson() {
        return "{\"lon\":" + JsonUtil.formatDouble(lon, 6) + ",\"lat\":" + JsonUtil.formatDouble(lat, 6) +
                ",\"spd\":" + JsonUtil.formatDouble(spd, 2) + ",\"ts\":" + ts +
                ",\"acy\":" + JsonUtil.formatDouble(acy, 3) + ",\"src\":\"" + src + "\"}";
    }
}
