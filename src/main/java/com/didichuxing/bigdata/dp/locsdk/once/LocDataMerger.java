/*
 * Static and stateless: merge reads the list and builds a new LocData without changing its input.
 */
package com.didichuxing.bigdata.dp.locsdk.once;

import com.didichuxing.bigdata.dp.locsdk.LocData;

import java.util.List;

/**
 * Merges the locations of one answer into one: the confidence-weighted mean of their coordinates
 * and accuracies, with the clocks and sources of the first.
 */
final class LocDataMerger {

    private LocDataMerger() {
    }

    static LocData merge(List<LocData> list) {
        // An empty list throws IndexOutOfBoundsException here, so callers must pass at least one
        // element.
        LocData first = list.get(0);
        double weight = 0, lon = 0, lat = 0, accuracy = 0, confidence = 0;
        for (LocData data : list) {
            double w = data.confidence > 0 ? data.confidence : 0;
            weight += w;
            lon += w * data.lon;
            lat += w * data.lat;
            accuracy += w * data.accuracy;
            confidence = Math.max(confidence, data.confidence);
        }
        // With no positive confidence the first element is returned unchanged, which also avoids
        // dividing by zero.
        if (weight <= 0) {
            return first;
        }
        // E.g. confidences 1 and 3 at lon 10 and 14 give (10 + 42) / 4 = 13; accuracies 20 and 10
        // give 12.5, truncated to 12.
        return new LocData(lon / weight, lat / weight, (int) (accuracy / weight), confidence, first.speed,
                first.timestamp, first.localTime, first.elapsedRealtime, first.provider, first.source);
    }
}
