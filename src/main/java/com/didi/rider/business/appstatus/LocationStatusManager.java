package com.didi.rider.business.appstatus;

/**
 * AppStatusManager reads both flags on every refresh.
 */
interface LocationStatusManager {

    /**
     * 判断GPS是否开启
     *
     * @return true为开启
     */
    boolean isLocationAvailable();

    /**
     * 判断位置是否可用
     *
     * @return true可用 false不可用
     */
    boolean isGpsEnabled();
}
