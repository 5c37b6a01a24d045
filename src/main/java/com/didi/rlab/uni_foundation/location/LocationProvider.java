package com.didi.rlab.uni_foundation.location;

/**
 * Description: 提供原生的位置服务能力
 *
 */
public interface LocationProvider {

    /**
     * 获取当前位置
     *
     * @return 返回位置信息，如获取失败，返回null
     */
    BusinessAgent getLocation();

    /**
     * Description：计算两个点之间的距离
     * @return 返回距离
     */
    double computeDistance(double prevLat, double prevLng,
                           double nexLat, double nexLng);
}
