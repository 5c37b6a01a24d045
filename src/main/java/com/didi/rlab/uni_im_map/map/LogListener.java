/*
 * Callback receiving one log entry's level and parameter map.
 */
package com.didi.rlab.uni_im_map.map;

import java.util.Map;

public interface LogListener {
    void onLog(String level, Map<String, Object> param);
}
