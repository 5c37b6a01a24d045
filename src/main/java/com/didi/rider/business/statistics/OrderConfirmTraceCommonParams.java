/*
 * Supplies a foreground trace attribute: 1 when ProcessUtil reports the application in the
 * foreground, -1 when it does not, and -2 when the check throws.
 */
package com.didi.rider.business.statistics;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.trace.annotations.Traceable;
import com.didichuxing.foundation.util.ProcessUtil;

import java.util.HashMap;
import java.util.Map;

public class OrderConfirmTraceCommonParams implements Traceable {
    @Override
    public Map<String, Object> getTraceableAttributes() {
        Map<String, Object> result = new HashMap<>();
        int isForeground;
        try {
            boolean isOninForeground = ProcessUtil.isAppInForeground(FoundationApplicationListener.getApplication());
            if (isOninForeground) {
                isForeground = 1;
            } else {
                isForeground = -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Using -2 keeps a failed check distinct from a real background reading, and the key
            // is still set, so the map always holds foreground.
            isForeground = -2;
        }
        result.put("foreground", isForeground);
        return result;
    }
}
