/*
 * Status snapshot with rider fields, stored as JSON through Gson names. The monitor center
 * captures it from a RiderStatusSource, compares it with the previous capture to decide whether
 * the state has changed, copies it and reads it back with parseList. Gson skips the transient
 * coordinates, so a parsed record always has zero latitude and longitude.
 */
package com.didi.rider.business.appstatus.monitorcenter;

import com.didi.nova.monitor.IAppStatusSource;
import com.didi.nova.monitor.StatusSnapshot;
import com.didi.nova.monitor.logging.JsonUtils;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public class RiderStatusRecord extends StatusSnapshot {
    /**
     * 骑手服务状态
     */
    @SerializedName("rider")
    int riderState = -1;

    /**
     * 1 when push is connected, 0 otherwise, as filled by captureFrom.
     */
    @SerializedName("alive")
    int alive = 0;

    /**
     * transient keeps Gson from writing or reading these, despite the SerializedName.
     */
    @SerializedName("lat")
    private transient float latitude = 0;
    @SerializedName("lon")
    private transient float longitude = 0;
    @SerializedName("phone")
    String phone;
    /**
     *
     * deviceid
     */
    @SerializedName("deviceid")
    private String deviceId;
    /**
     * 版本号
     */
    @SerializedName("version")
    private int version;
    /**
     * 登录状态：0-异常或需外呼(包括，未登录/登录异常等)，1-正常
     */
    @SerializedName("hasLogin")
    private int hasLogin;


    /**
     * Lines that JsonUtils cannot turn into a record, giving null, are dropped, so the list can be
     * shorter than the input.
     */
    static List<RiderStatusRecord> parseList(List<String> jsons, Class<RiderStatusRecord> clz) {
        List<RiderStatusRecord> records = new LinkedList<>();
        RiderStatusRecord temp ;
        for (String s : jsons) {
            temp = JsonUtils.fromJson(s, clz);
            if (temp != null)
            {
                records.add(temp);
            }
        }
        return records;
    }

    @Override
    public boolean isSameStateAs(StatusSnapshot record) {
        if (!(record instanceof RiderStatusRecord)) {
            return false;
        }
        RiderStatusRecord riderRecord = (RiderStatusRecord) record;
        if (!super.isSameStateAs(record)) {
            return false;
        }
        //在线状态不变，就可以认为是同样的了。不管UI上是否区分正在停留及接单中
        if (isOnlineState(this.riderState) != isOnlineState(riderRecord.riderState)) {
            //多种在线状态，只要有一次是在线就可以。
            return false;
        }
        if (this.alive != riderRecord.alive) {
            return false;
        }
        if (this.hasLogin != riderRecord.hasLogin) {
            return false;
        }
        // phone and deviceId are compared only when this record has one; a null on this side
        // matches any value on the other.
        if (this.phone != null && !this.phone.equals(riderRecord.phone)) {
            return false;
        }

        //deviceid不一样的
        if (this.deviceId != null && !this.deviceId.equals(riderRecord.deviceId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Covers timeStart, the coordinates and the raw rider state, but not deviceId or version.
        return Objects.hash(timeStart, net, gps, alive,
                latitude, longitude, phone, hasLogin, riderState);
    }

    @Override
    public StatusSnapshot copyFrom(StatusSnapshot record) {
        // The base fields are always copied; rider fields are copied only from another
        // RiderStatusRecord, and otherwise keep their values.
        super.copyFrom(record);
        if (record instanceof RiderStatusRecord) {
            RiderStatusRecord riderRecord = (RiderStatusRecord) record;
            this.riderState = riderRecord.riderState;
            this.alive = riderRecord.alive;
            this.latitude = riderRecord.latitude;
            this.longitude = riderRecord.longitude;
            this.phone = riderRecord.phone;
            this.deviceId = riderRecord.deviceId;
            this.version = riderRecord.version;
            this.hasLogin = riderRecord.hasLogin;
        }
        return this;
    }

    @Override
    public StatusSnapshot captureFrom(IAppStatusSource appStatusSource) {
        // Rider fields are filled only from a RiderStatusSource. The phone falls back to a fixed
        // default, and version is stamped as 141.
        super.captureFrom(appStatusSource);
        if (appStatusSource instanceof RiderStatusSource) {
            RiderStatusSource riderStatusSource = (RiderStatusSource) appStatusSource;
            this.riderState = riderStatusSource.getServiceState();
            this.alive = riderStatusSource.getOnlineState();
            this.latitude = riderStatusSource.getLatitude();
            this.longitude = riderStatusSource.getLongitude();
            this.phone = riderStatusSource.getPhoneOrDefault();
            this.deviceId = riderStatusSource.getDeviceId();
            this.hasLogin = riderStatusSource.getLoginState();
            this.version = 141;
        }
        return this;
    }

    @Override
    public void reset() {
        // Clears rider state, alive and the coordinates before the base reset. phone, deviceId,
        // version and hasLogin keep their values.
        this.riderState = -1;
        this.alive = 0;
        latitude = 0;
        longitude = 0;
        super.reset();
    }

    private boolean isOnlineState(int riderState) {
        return riderState == 2
                || riderState == 3;
    }
}
