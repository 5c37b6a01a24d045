/*
 * Asynchronous contract: fetch runs a named method with string params and answers with a map.
 */
package com.didi.rlab.uni_foundation.diface;

import java.util.Map;

public interface DiFaceService {
    void fetch(String method, String params, Result<Map> result);

    interface Result<T> {
        void success(T value);
    }
}
