// Stand-in for the quality SDK's socket traffic statistics (maker's code, not available): the collected values until
// they are reported.
package com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.socketanalysis.stats;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrafficStats {
    public final Map<String, Object> fields = new HashMap<>();
    public final List<Object> seqIds = new ArrayList<>();
    public final List<Object> entries = new ArrayList<>();
    public final List<Object> tlsValues = new ArrayList<>();

    public boolean isEmpty() {
        return fields.isEmpty() && seqIds.isEmpty() && entries.isEmpty() && tlsValues.isEmpty();
    }

    public void clear() {
        fields.clear();
        seqIds.clear();
        entries.clear();
        tlsValues.clear();
    }
}
