/*
 * Holds one reading of the network, GPS and Wi-Fi flags together with the time span it covers, in
 * whole seconds. captureFrom starts a new span and reads the flags, and markEnd fixes the
 * duration. isSameStateAs decides whether a new reading continues the current span.
 */
package com.didi.nova.monitor;

import com.didi.nova.monitor.logging.AppStatusLogger;
import com.didi.nova.monitor.logging.JsonUtils;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.Objects;

@SuppressWarnings("WeakerAccess")
public class StatusSnapshot {

    @SerializedName("timeStart")
    public long timeStart = System.currentTimeMillis() / 1000;
    @SerializedName("timelast")
    public transient long timeLast = System.currentTimeMillis() / 1000;
    @SerializedName("timeStartStr")
    public String timeStartStr = "";
    @SerializedName("net")
    public int net;
    @SerializedName("gps")
    public int gps;
    @SerializedName("wifi")
    public int wifi;
    @SerializedName("duration")
    public long duration;

    public static StatusSnapshot create() {
        return new StatusSnapshot();
    }

    public void reset() {
        markStart();
        timeLast = timeStart;
        duration = 0;
        net = 0;
        gps = 0;
        wifi = 0;
    }

    public String toJson() {
        return JsonUtils.toJson(this).toString();
    }

    public boolean isSameStateAs(StatusSnapshot other) {
        if (this == other) return true;
        // Only the three flags are compared; times and durations are ignored. Snapshots of
        // different runtime classes never match.
        if (other == null || getClass() != other.getClass()) return false;

        return net == other.net &&
                wifi == other.wifi &&
                gps == other.gps;
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeStart, net, gps, wifi);
    }

    public StatusSnapshot copyFrom(StatusSnapshot other) {
        // duration is not copied. The target keeps its old duration until markEnd recomputes it.
        this.timeStart = other.timeStart;
        this.timeStartStr = other.timeStartStr;
        this.timeLast = other.timeLast;
        this.net = other.net;
        this.gps = other.gps;
        this.wifi = other.wifi;
        return this;
    }


    public StatusSnapshot captureFrom(IAppStatusSource source) {
        reset();
        this.net = source.isNetworkAvailable();
        this.gps = source.isGpsEnabled();
        this.wifi = source.isWifiEnabled();
        return this;
    }

    /**
     * A single Date shared by every snapshot, reused as scratch space to format times.
     */
    protected static transient Date startDate = new Date();

    public StatusSnapshot markStart() {
        this.timeStart = System.currentTimeMillis();
        startDate.setTime(this.timeStart);
        // The full millisecond time is put into startDate before the value is truncated to
        // seconds, so the formatted string keeps sub-second precision.
        this.timeStart /= 1000;
        this.timeStartStr = AppStatusLogger.formatTimestamp(startDate);
        return this;
    }

    public StatusSnapshot markEnd() {
        this.timeLast = System.currentTimeMillis();
        startDate.setTime(this.timeLast);
        this.timeLast /= 1000;
        // Both ends are truncated to seconds first. Example: start at 100900 ms gives 100 and end
        // at 105200 ms gives 105, so duration is 5.
        this.duration = this.timeLast - this.timeStart;
        return this;
    }
}
