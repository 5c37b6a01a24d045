/*
 * Serializable record with the same fields and JSON layout as gps_info_t. toJson writes every
 * double at six decimals and ts as a raw long.
 */
package com.didichuxing.bigdata.dp.locsdk.once;

import com.didichuxing.bigdata.dp.locsdk.JsonUtil;

import java.io.Serializable;

class sys_nlp_t implements Serializable {
    double lon, lat;
    double spd, dir;
    long ts;
    double acy;

    String toJson() {
        return "{\"lon\":" + JsonUtil.formatDouble(lon, 6) + ",\"lat\":" + JsonUtil.formatDouble(lat, 6) +
                ",\"spd\":" + JsonUtil.formatDouble(spd, 6) + ",\"dir\":" + JsonUtil.formatDouble(dir, 6) +
                ",\"ts\":" + ts + ",\"acy\":" + JsonUtil.formatDouble(acy, 6) + "}";
    }
}
