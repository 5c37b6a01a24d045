/*
 * Callback receiving a batch of parameter maps in one call.
 */
package com.didi.rlab.uni_im_map.map;

import java.util.List;
import java.util.Map;

public interface BatchListener {
    void onBatch(List<Map> params);
}
