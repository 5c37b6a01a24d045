/*
 * Serializable record with a dt field instead of ts. toJson writes lon and lat at six decimals but
 * spd, dir and acy at only two.
 */
package com.didichuxing.bigdata.dp.locsdk.once;

import com.didichuxing.bigdata.dp.locsdk.JsonUtil;

import java.io.Serializable;

class pre_gps_t implements Serializable {
    double lon, lat;
    double spd, dir;
    long dt;
    double acy;

    String toJson() {
        return "{\"lon\":" + JsonUtil.formatDouble(lon, 6) + ",\"lat\":" + JsonUtil.formatDouble(lat, 6) +
                ",\"spd\":" + JsonUtil.formatDouble(spd, 2) + ",\"dir\":" + JsonUtil.formatDouble(dir, 2) +
                ",\"dt\":" + dt + ",\"acy\":" + JsonUtil.formatDouble(acy, 2) + "}";
    }
}
