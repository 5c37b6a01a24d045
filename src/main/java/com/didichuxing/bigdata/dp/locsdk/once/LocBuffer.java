/*
 * Keeps a short history of recent positions so that a new location fix can be checked against them
 * before it is stored. update picks the highest-confidence entry from a LocationServiceResponse
 * and stores it when the buffer is empty, when the last stored point is over a minute old, or when
 * the fix is within 10000 of every buffered point. When a fix is far from every buffered point it
 * is rejected. When it is far from only some of them, the history is discarded and restarted from
 * that fix. The queue and lastUpdateTime are shared mutable state with no synchronization.
 */
package com.didichuxing.bigdata.dp.locsdk.once;

import com.didichuxing.bigdata.dp.locsdk.DistanceUtil;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class LocBuffer {

    /**
     * Oldest point first. push caps it at 10 entries, and every stored point takes part in the
     * distance check.
     */
    private Queue<LonLat> lonLats;
    /**
     * Time in milliseconds of the last accepted point. It is 0 after clear, but the empty-buffer
     * branch sets it again anyway.
     */
    private long lastUpdateTime;

    class LonLat {
        double lon;
        double lat;

        public LonLat(double lon, double lat) {
            this.lon = lon;
            this.lat = lat;
        }
    }

    public LocBuffer() {
        this.lonLats = new LinkedList<LonLat>();
    }

    public void clear() {
        this.lonLats.clear();
        this.lastUpdateTime = 0L;
    }

    /**
     * 更新缓存
     *
     * @param response
     * @return 是否有存入缓存 true 存入缓存  false 否
     */
    public boolean update(LocationServiceResponse response) {
        if (response != null) {
            if (response.locations != null && response.locations.size() > 0) {
                // Safe to call here only because the list was just checked to be non-empty.
                LonLat lonLat = pickBest(response);
                if (this.lonLats.size() <= 0) {
                    this.lastUpdateTime = System.currentTimeMillis();
                    this.lonLats.add(lonLat);
                    return true;
                }
                long currMs = System.currentTimeMillis();
                // A gap of more than 60000 ms means the history is stale, so the fix replaces it
                // without a distance check.
                if (currMs - this.lastUpdateTime > 60 * 1000) {
                    this.lonLats.clear();
                    this.lonLats.add(lonLat);
                    this.lastUpdateTime = currMs;
                    return true;
                }
                // 统计与缓存中各点距离超过 10km 的个数
                int invalidCount = 0;
                for (LonLat ll : this.lonLats) {
                    double dis = DistanceUtil.distance(lonLat.lon, lonLat.lat, ll.lon, ll.lat);
                    if (dis > 10000) {
                        invalidCount++;
                    }
                }
                if (invalidCount <= 0) {
                    push(lonLat);
                    this.lastUpdateTime = currMs;
                    return true;
                } else {
                    // Example: with 3 buffered points, a fix far from all 3 is rejected and
                    // lastUpdateTime is left unchanged, so a minute later the stale branch accepts
                    // the next fix. A fix far from only 2 of them clears the buffer and keeps just
                    // the new point.
                    if (invalidCount == this.lonLats.size()) {
                        return false;
                    } else {
                        this.lonLats.clear();
                        this.lonLats.add(lonLat);
                        this.lastUpdateTime = currMs;
                        return true;
                    }
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    private void push(LonLat lonLat) {
        // Bounded FIFO: at 10 entries the oldest is removed before adding, so the size never
        // exceeds 10.
        if (lonLats.size() >= 10) {
            lonLats.poll();
        }
        lonLats.add(lonLat);
    }

    private LonLat pickBest(LocationServiceResponse response) {
        List<location_info_t> list = response.locations;
        // Only a strictly higher confidence replaces the current best, so on a tie the earliest
        // entry wins.
        location_info_t best = list.get(0);
        for (int i = 1; i < list.size(); ++i) {
            if (list.get(i).confidence > best.confidence) {
                best = list.get(i);
            }
        }
        return new LonLat(best.lon_gcj, best.lat_gcj);
    }

}
