/*
 * Receives whether the result was RESULT_OK and the returned extras as a map, which may be null.
 */
package com.didi.payment.base.router.impl;

import java.util.Map;

public interface ResultCallback {
    void onResult(boolean flag, Map<String, Object> result);
}
